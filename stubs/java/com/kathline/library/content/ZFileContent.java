// Stand-in for ZFileManager's (kathline FilePicker) ZFileContent (library not served here):
// only the entry point to the shared helper that the app calls at start-up.
package com.kathline.library.content;

import com.kathline.library.common.ZFileManageHelp;

public final class ZFileContent {

    private static final ZFileManageHelp HELP = new ZFileManageHelp();

    private ZFileContent() {
    }

    public static ZFileManageHelp getZFileHelp() {
        return HELP;
    }
}
