// Stand-in for AlbumCameraRecorder's MultiMedia (library not served here): a LocalFile that may
// instead live at a network url.
package com.zhongjh.common.entity;

public class MultiMedia extends LocalFile {
    protected String url;

    public MultiMedia(LocalFile source) {
        super(source);
        if (source instanceof MultiMedia) {
            this.url = ((MultiMedia) source).url;
        }
    }

    /** A network file known only by its url. */
    public MultiMedia(long id, String url, String mimeType) {
        super(id, null, null, mimeType, 0, 0, 0);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected String identity() {
        String key = super.identity();
        return key != null ? key : url;
    }

    @Override
    public String toString() {
        return super.toString() + (url != null ? "{url=" + url + "}" : "");
    }
}
