/*
 * Loads and saves bitmaps as files inside one injected directory, wrapped as RxJava sources that
 * touch the file only when subscribed. Loading echoes a request code together with the decoded
 * bitmap; saving writes a JPEG and completes, with I/O failures reported as FileSystemException.
 */
package cz.draretia.arviewer.mvp.interactor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.util.exception.FileSystemException;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class FileSystemInteractor {

    /**
     * Set by field injection after construction, so it is null until the injector has run; every
     * file name is resolved against it.
     */
    @Inject
    File defaultDirectory;

    @Inject
    public FileSystemInteractor() { }

    /**
     * The request code is echoed back with the bitmap so the caller can match the result to its
     * request. The bitmap is null if the file is missing or cannot be decoded.
     */
    public Single<Pair<Integer, Bitmap>> loadBitmap(int requestCode, String imageFilename) {
        // Single.create defers the work, so nothing is read until subscription and each new
        // subscription opens the file again.
        return Single.create(e -> {
            FileInputStream fis = null;
            Bitmap bitmap = null;
            try {
                fis = new FileInputStream(getFile(imageFilename));
                bitmap = BitmapFactory.decodeStream(fis);
            } catch (FileNotFoundException ex) {
                e.onSuccess(new Pair<>(requestCode, null));
            } finally {
                try {
                    if (fis != null)
                        fis.close();
                    e.onSuccess(new Pair<>(requestCode, bitmap));
                } catch (IOException ex) {
                    e.onError(new FileSystemException(String.valueOf(R.string.unexpected_exception)));
                }
            }
        });
    }

    public Completable saveBitmap(Bitmap bitmap, String imageFilename) {
        return Completable.create(e -> {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(getFile(imageFilename));
                // Quality 100 is the highest JPEG setting; a false return from compress is turned
                // into an IOException so it takes the same error path as a failed open.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos))
                    throw new IOException();
            } catch (Exception ex) {
                e.onError(new FileSystemException(String.valueOf(R.string.file_system_exception_save)));
            } finally {
                try {
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                    e.onComplete();
                } catch (IOException ex) {
                    e.onError(new FileSystemException(String.valueOf(R.string.unexpected_exception)));
                }
            }
        });
    }

    /**
     * Names are relative to the default directory, e.g. "asset.jpg" resolves to that directory's
     * asset.jpg.
     */
    private File getFile(String name) {
        return new File(defaultDirectory, name);
    }

}
