/*
 * Holds the state of a suspended image write so it can be resumed. The fields keep the context,
 * bitmap, format, stream and file between suspension points, and invokeSuspend feeds the resumed
 * result back into ClipboardImageWriter.writeImage with this object.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import expo.modules.clipboard.ImageFormat;

import java.io.BufferedOutputStream;
import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveBitmapContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public Context context;
  public Bitmap bitmap;
  public ImageFormat format;
  public BufferedOutputStream stream;
  public File file;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return ClipboardImageWriter.writeImage(null, null, null, this);
  }

  public SaveBitmapContinuation(Continuation<Object> completion) {
    super(completion);
  }
}
