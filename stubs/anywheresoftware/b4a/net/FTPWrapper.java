// Stand-in for the B4A Net library's FTP object, written from this app's calls (databaseimport,
// backup): list a folder, download, upload and delete files, over Apache commons-net's FTPClient. Every call is
// queued on one worker thread of this object (so they run in the order made, over one control
// connection, opened and logged in on first use, in passive binary mode unless an ASCII download
// is asked for); the results come back as the events <EventName>_ListCompleted(ServerPath,
// Success, Folders(), Files()), _DownloadProgress(ServerPath, TotalDownloaded, Total),
// _DownloadCompleted(ServerPath, Success), _UploadProgress(ServerPath, TotalUploaded, Total),
// _UploadCompleted(ServerPath, Success) and _DeleteCompleted(ServerPath, Success), raised on the
// main thread through BA.raiseEventFromDifferentThread. A failure sets the BA's LastException.
package anywheresoftware.b4a.net;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.io.CopyStreamAdapter;

public class FTPWrapper {
    private String eventName;
    private String host;
    private int port;
    private String user;
    private String password;
    /** The connection of the worker thread running the call (each Initialize after a Close gets a
     *  new worker, so an old worker's Close never drops a newer connection). */
    private final ThreadLocal<FTPClient> client = new ThreadLocal<FTPClient>();
    private ExecutorService worker;

    public void Initialize(BA ba, String eventName, String host, int port, String user, String password) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        if (worker == null)
            worker = Executors.newSingleThreadExecutor();
    }

    /** Lists ServerPath; raises _ListCompleted with its folders and its files. */
    public void List(final BA ba, final String serverPath) {
        worker.execute(new Runnable() {
            public void run() {
                ArrayList<FTPFileWrapper> dirs = new ArrayList<FTPFileWrapper>();
                ArrayList<FTPFileWrapper> files = new ArrayList<FTPFileWrapper>();
                boolean success = false;
                try {
                    FTPClient c = connected();
                    FTPFile[] entries = c.listFiles(serverPath);
                    check(c);
                    for (FTPFile f : entries) {
                        if (f == null || f.getName().equals(".") || f.getName().equals(".."))
                            continue;
                        FTPFileWrapper w = new FTPFileWrapper();
                        w.setObject(f);
                        (f.isDirectory() ? dirs : files).add(w);
                    }
                    success = true;
                } catch (Exception e) {
                    failed(ba, e);
                }
                raise(ba, "_listcompleted", serverPath, success,
                        dirs.toArray(new FTPFileWrapper[0]), files.toArray(new FTPFileWrapper[0]));
            }
        });
    }

    /** Downloads ServerPath into Dir/FileName; raises _DownloadProgress while it runs and
     *  _DownloadCompleted at the end. */
    public void DownloadFile(final BA ba, final String serverPath, final boolean asciiFile, final String dir,
                             final String fileName) {
        worker.execute(new Runnable() {
            public void run() {
                boolean success = false;
                try {
                    FTPClient c = connected();
                    long total = -1;
                    FTPFile[] found = c.listFiles(serverPath);
                    if (found.length == 1 && found[0] != null)
                        total = found[0].getSize();
                    final long size = total;
                    c.setFileType(asciiFile ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
                    c.setCopyStreamListener(new CopyStreamAdapter() {
                        long lastRaised;

                        @Override
                        public void bytesTransferred(long totalBytesTransferred, int bytesTransferred, long streamSize) {
                            long now = System.currentTimeMillis();
                            if (now - lastRaised >= 100) {
                                lastRaised = now;
                                raise(ba, "_downloadprogress", serverPath, totalBytesTransferred, size);
                            }
                        }
                    });
                    File target = new File(dir, fileName);
                    OutputStream out = new BufferedOutputStream(new FileOutputStream(target));
                    try {
                        success = c.retrieveFile(serverPath, out);
                    } finally {
                        out.close();
                        c.setCopyStreamListener(null);
                    }
                    if (!success) {
                        target.delete();
                        check(c);
                    }
                } catch (Exception e) {
                    failed(ba, e);
                }
                raise(ba, "_downloadcompleted", serverPath, success);
            }
        });
    }

    /** Uploads Dir/FileName to ServerPath; raises _UploadProgress while it runs and
     *  _UploadCompleted at the end. */
    public void UploadFile(final BA ba, final String dir, final String fileName, final boolean asciiFile,
                           final String serverPath) {
        worker.execute(new Runnable() {
            public void run() {
                boolean success = false;
                try {
                    FTPClient c = connected();
                    final File source = new File(dir, fileName);
                    c.setFileType(asciiFile ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
                    c.setCopyStreamListener(new CopyStreamAdapter() {
                        long lastRaised;

                        @Override
                        public void bytesTransferred(long totalBytesTransferred, int bytesTransferred, long streamSize) {
                            long now = System.currentTimeMillis();
                            if (now - lastRaised >= 100) {
                                lastRaised = now;
                                raise(ba, "_uploadprogress", serverPath, totalBytesTransferred, source.length());
                            }
                        }
                    });
                    InputStream in = new BufferedInputStream(new FileInputStream(source));
                    try {
                        success = c.storeFile(serverPath, in);
                    } finally {
                        in.close();
                        c.setCopyStreamListener(null);
                    }
                    if (!success)
                        check(c);
                } catch (Exception e) {
                    failed(ba, e);
                }
                raise(ba, "_uploadcompleted", serverPath, success);
            }
        });
    }

    /** Deletes ServerPath; raises _DeleteCompleted. */
    public void DeleteFile(final BA ba, final String serverPath) {
        worker.execute(new Runnable() {
            public void run() {
                boolean success = false;
                try {
                    FTPClient c = connected();
                    success = c.deleteFile(serverPath);
                    if (!success)
                        check(c);
                } catch (Exception e) {
                    failed(ba, e);
                }
                raise(ba, "_deletecompleted", serverPath, success);
            }
        });
    }

    /** Closes the connection once the calls already made have run. */
    public void Close() {
        if (worker == null)
            return;
        worker.execute(new Runnable() {
            public void run() {
                disconnect();
            }
        });
        worker.shutdown();
        worker = null;
    }

    private FTPClient connected() throws IOException {
        FTPClient current = client.get();
        if (current != null && current.isConnected())
            return current;
        FTPClient c = new FTPClient();
        c.setControlEncoding("UTF-8");
        c.setConnectTimeout(30000);
        c.connect(host, port);
        client.set(c);
        if (!FTPReply.isPositiveCompletion(c.getReplyCode()) || !c.login(user, password)) {
            IOException e = new ReplyException(c);
            disconnect();
            throw e;
        }
        // Passive mode is always on here, and there is no PassiveMode property. B4A's FTP object
        // starts in active mode unless PassiveMode is set.
        c.enterLocalPassiveMode();
        c.setFileType(FTP.BINARY_FILE_TYPE);
        return c;
    }

    /** Throws the server's answer if it was a refusal. */
    private static void check(FTPClient c) throws IOException {
        if (!FTPReply.isPositiveCompletion(c.getReplyCode()))
            throw new ReplyException(c);
    }

    /** A refusal by the server leaves the connection usable; any other failure drops it. */
    private void failed(BA ba, Exception e) {
        ba.setLastException(e);
        if (!(e instanceof ReplyException))
            disconnect();
    }

    private static class ReplyException extends IOException {
        ReplyException(FTPClient c) {
            super(c.getReplyString() == null ? "FTP reply " + c.getReplyCode() : c.getReplyString().trim());
        }
    }

    private void disconnect() {
        FTPClient c = client.get();
        client.remove();
        if (c == null || !c.isConnected())
            return;
        try {
            c.logout();
        } catch (IOException ignored) {
        }
        try {
            c.disconnect();
        } catch (IOException ignored) {
        }
    }

    private void raise(BA ba, String event, Object... params) {
        ba.raiseEventFromDifferentThread(this, null, 0, eventName + event, false, params);
    }

    /** An entry of a listing. */
    public static class FTPFileWrapper extends AbsObjectWrapper<FTPFile> {
        /**
         * An entry here gives only its name and size, while B4A's FTPEntry also has a Timestamp.
         */
        public String getName() {
            return getObject().getName();
        }

        public long getSize() {
            return getObject().getSize();
        }
    }
}
