/*
 * Keeps a download's working values in public mutable fields and re-enters
 * UpdateDownloadWorker.downloadApk with itself. These include the target file, the UpdateInfo,
 * streams and closeables, a byte buffer, retry and attempt counts, byte totals and a percent.
 */
package com.example.commercial_vpn.updates;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class UpdateDownloadContinuation extends q7.c_2 {
    public File targetFile;
    public UpdateInfo update;
    public Closeable outerResource;
    public Closeable innerResource;
    public FileOutputStream output;
    public Closeable inputResource;
    public InputStream input;
    public byte[] buffer;
    public int retryCount;
    public int attempt;
    public int read;
    public int percent;
    public long bytesCopied;
    public long contentLength;
    public Object result;

    public int label;

    public final UpdateDownloadWorker worker;
    public UpdateDownloadContinuation(UpdateDownloadWorker updateDownloadWorker, q7.c_2 continuation) {
        super(continuation);
        this.worker = updateDownloadWorker;
    }

    @Override
    public final Object s(Object obj) throws IOException {
        this.result = obj;
        // Sets bit 31 of label, so label 2 becomes -2147483646. The next line then passes null for
        // downloadApk's first three arguments and this object as the last.
        this.label |= Integer.MIN_VALUE;
        return this.worker.downloadApk(null, null, null, this);
    }
}
