package xyz.torrotra.touch;

import android.net.Uri;

import com.tencent.smtt.sdk.DownloadListener;

final class DownloadHandler implements DownloadListener {
    private DownloadHandler(){}

    DownloadHandler(byte marker) {
        this();
    }
	
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Defaults to the URL's last path segment.
        String filename = Uri.parse(url).getLastPathSegment();
        if (contentDisposition != null) {
            String FNE = "filename=\"";
            int filenameIndex = contentDisposition.indexOf(FNE);
            if (filenameIndex != -1) {
                // For attachment; filename="a.mp4", the name runs from after the opening quote to
                // the next quote, giving "a.mp4".
                int startPos = filenameIndex + FNE.length();
                int endPos = contentDisposition.indexOf(0x22, startPos); // '"'
                // An empty quoted name keeps the URL-derived one.
                if (endPos > startPos)
                    filename = contentDisposition.substring(startPos, endPos);
            }
        }
    }
}
