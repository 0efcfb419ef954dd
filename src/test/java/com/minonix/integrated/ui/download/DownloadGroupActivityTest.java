/*
 * Opens the attachment download screen with an intent listing three URLs, two of files uploaded to
 * the test server and one of a path it lacks, and checks the outcome of the whole batch. The
 * screen ends with a toast counting successes and failures, marks each numbered row as done or
 * failed, shows a percentage, and writes the fetched files to the download folder of the app's
 * external cache. A final tap on the copy button puts all URLs on the clipboard, joined by commas
 * in intent order.
 */
package com.minonix.integrated.ui.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.minonix.integrated.R;
import com.minonix.integrated.ui.usercenter.AccountTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** J41: the attachment links a web page hands over (getFilesDownLoadUrl, type 2) are downloaded from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadGroupActivityTest extends AccountTestSupport {

    @Test
    public void attachmentsAreDownloadedWithProgressAndLinksCopied() throws IOException {
        String token = signedIn("admin1");
        byte[] report = "整改报告".getBytes(StandardCharsets.UTF_8);
        // A 300 KiB body of zero bytes, compared byte for byte after download.
        byte[] photo = new byte[300 * 1024];
        String reportUrl = upload(token, "整改报告.txt", report);
        String photoUrl = upload(token, "现场照片.jpg", photo);
        // Nothing was uploaded to this path, so its download fails.
        String missingUrl = server.baseUrl() + "files/none.pdf";
        ArrayList<String> urls = new ArrayList<>();
        urls.add(reportUrl);
        urls.add(photoUrl);
        urls.add(missingUrl);
        // What WebViewNormalActivity.filesDownLoad starts for {type: 2, url: [...]}.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DownloadGroupActivity.class)
                .putExtra("extra_jumpfrom_where", 69744)
                .putStringArrayListExtra("fileurls_attachment_address", urls);
        DownloadGroupActivity screen = Robolectric.buildActivity(DownloadGroupActivity.class, open).setup().get();
        View rows = screen.findViewById(R.id.child_list);

        // The wait matches only the toast's prefix, and the exact counts are asserted on the next
        // line.
        waitFor(() -> latestToast() != null && latestToast().startsWith("附件下载结束"));
        assertEquals("附件下载结束，成功2个，失败1个", latestToast());
        // Rows name each file by the last path segment of its URL, after its 1-based index and
        // before two spaces and its status.
        String reportName = reportUrl.substring(reportUrl.lastIndexOf('/') + 1);
        String photoName = photoUrl.substring(photoUrl.lastIndexOf('/') + 1);
        assertNotNull(findText(rows, "1、" + reportName + "  已完成"));
        assertNotNull(findText(rows, "2、" + photoName + "  已完成"));
        assertNotNull(findText(rows, "3、none.pdf  下载失败"));
        // Two files out of three is 66.7 %, which shows as 66%, so the fraction is cut off rather
        // than rounded.
        assertNotNull(findText(screen.findViewById(R.id.plprogresslayout), "66%"));
        File dir = new File(PathUtils.getExternalAppCachePath(), "download");
        assertArrayEquals(report, Files.readAllBytes(new File(dir, reportName).toPath()));
        assertArrayEquals(photo, Files.readAllBytes(new File(dir, photoName).toPath()));
        // A failed download leaves no file behind in the folder.
        assertFalse(new File(dir, "none.pdf").exists());

        screen.findViewById(R.id.layoutbuttonworkcopyurls).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds all three URLs, the failed one included, in intent order and joined
        // by commas with no spaces.
        assertEquals(reportUrl + "," + photoUrl + "," + missingUrl,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
