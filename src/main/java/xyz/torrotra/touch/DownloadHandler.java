/*
 * Hands web-page downloads to the system DownloadManager. The file is named from the
 * Content-Disposition header when that header carries a quoted filename, and from the URL's last
 * path segment otherwise.
 */
package xyz.torrotra.touch;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.tencent.smtt.sdk.DownloadListener;

final class DownloadHandler implements DownloadListener {
    private Context context;

    DownloadHandler(Context context) {
        this.context = context;
    }
	
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String filename = Uri.parse(url).getLastPathSegment();
        if (contentDisposition != null) {
            String filenameKey = "filename=\"";
            int filenameIndex = contentDisposition.indexOf(filenameKey);
            // For 'attachment; filename="a.mp4"', startPos lands just after the opening quote and
            // endPos on the closing one, giving a.mp4. An empty name ("") or a missing closing
            // quote keeps the URL's name.
            if (filenameIndex != -1) {
                int startPos = filenameIndex + filenameKey.length();
                int endPos = contentDisposition.indexOf('"', startPos);
                if (endPos > startPos)
                    filename = contentDisposition.substring(startPos, endPos);
            }
        }
        // Saved under that name in the public Downloads folder.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
