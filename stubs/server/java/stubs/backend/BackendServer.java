// Stand-in for the app's back-end REST server, which can't be had here: a small in-memory server
// (JDK HttpServer + fastjson) that answers the app's ApiService paths under /prod-api and /stage-api
// with the {"code","msg","data"} envelope, keeps its state in a Store seeded from seed.json, and serves
// the /h5 pages, icons and /files its answers link to. Tests start it in-process with start(0);
// main() starts it from the command line.
package stubs.backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router;
    private final FileHost files;

    private BackendServer(HttpServer http, Store store) throws IOException {
        this.http = http;
        this.store = store;
        this.router = new Router(store);
        this.files = new FileHost(store, http.getAddress().getAddress());
        new AuthApi(store).register(router);
        new UserApi(store).register(router);
        new CommonApi(store, files).register(router);
        new HomeApi(store).register(router);
        new NoticeApi(store).register(router);
        new PageApi(store).register(router);
        new DictApi(store).register(router);
        new LedgerApi(store).register(router);
        new LedgerCustomerSearchApi(store).register(router);
        new DailyApi(store).register(router);
        new RankApi(store).register(router);
        RemedialApi remedial = new RemedialApi(store);
        RemedialHighApi remedialHigh = new RemedialHighApi(store, remedial);
        remedialHigh.register(router);
        remedialHigh.registerLists(router);
        remedial.register(router);
        new CustomerApi(store).register(router);
        new StationApi(store).register(router);
        new InspectionApi(store).register(router);
        new AssetApi(store).register(router);
        new GroupApi(store).register(router);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", router);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server with fresh state from seed.json on the loopback address; port 0 picks a free port. */
    public static BackendServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            InetAddress host = InetAddress.getByName(System.getProperty("backend.host", "127.0.0.1"));
            return new BackendServer(HttpServer.create(new InetSocketAddress(host, port), 0), Store.load());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ — the base URL for the app (its paths add prod-api/ or stage-api/). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        files.stop();
        http.stop(0);
        executor.shutdownNow();
    }

    /** The server's state, for tests. */
    public Store store() {
        return store;
    }

    /** The code of a captcha uuid handed out by /pub/authorisation/captcha/getCode/, while valid. */
    public String captchaCode(String uuid) {
        return store.captchaCode(uuid);
    }

    /** The SMS code last sent to a phone by /pub/changePwd/sendSmsCode, while valid. */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /** The operation logs the app posted to /monitor/operlog/save. */
    public List<JSONObject> operLogs() {
        return store.operLogs();
    }

    /** Prints each request and its answer (off by default; on when run from main). */
    public BackendServer logRequests(boolean on) {
        router.log = on;
        return this;
    }

    /** Usage: BackendServer [port] (default 8080). -Dbackend.host=0.0.0.0 listens beyond loopback, -Dbackend.seed=file picks the seed. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port).logRequests(true);
        System.out.println("Back-end stand-in listening on " + server.baseUrl()
                + " (API under prod-api/ and stage-api/; pages under h5/; update files also on port " + server.files.port() + ")");
    }
}
