/*
 * Turns a text into a CODE_128 barcode bitmap off the main thread and hands the result to a
 * callback on the main thread. generate builds a generator, wraps rendering in an RxJava Single,
 * and registers the subscription in the caller's CompositeDisposable. When subscribed, the Single
 * calls renderBitmap, which calls encodeBitmap to get the ZXing bit matrix and paint it black on
 * white.
 */
package barcode;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.common.BitMatrix;

import io.reactivex.observers.DisposableSingleObserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.tt.order.core.utils.barcode.BarcodeCallback;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import log.Logger2;

import io.reactivex.Single;

import app.rx.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BarcodeGenerator {
	
	private Context context;
	private String text;
	private int barcodeWidth;
	
	public BarcodeGenerator(Context context, String text) {
		this.context = context;
		this.text = text;
		// The barcode is drawn square, since this one value is passed as both width and height; a
		// 1080-pixel screen gives 780 by 780.
		barcodeWidth = AppUtils.getSystemScreenWidth()-300;
	}
	
	
	/**
	 * Logs the message and rethrows it wrapped in a RuntimeException when encoding throws WriterException.
	 */
	private Bitmap renderBitmap() {
		Bitmap bitmap = null;
		String barCodeText = text;
		try {
			bitmap=encodeBitmap(barCodeText);
		} catch (WriterException e) {
			Logger2.logError(BarcodeGenerator.class.getSimpleName(), e.getMessage());
			throw new RuntimeException(e);
		}
		
		
		return bitmap;
	}
	
	
	private Single<Bitmap> createBitmapSingle() {
		return Single.create(new SingleOnSubscribe<Bitmap>() {
			@Override
			public void subscribe(SingleEmitter<Bitmap> emitter) {
				
				// Exceptions from rendering, including the RuntimeException that wraps a
				// WriterException, reach the subscriber through onError instead of escaping
				// subscribe.
				try {
					Bitmap bitmap =  renderBitmap();
					if (bitmap != null) {
						emitter.onSuccess(bitmap);
					} else {
						emitter.onError(null);
					}
				} catch (Exception e) {
					emitter.onError(e);
				}
				
			}
		});
	}
	
	
	public static void generate(Context context, String text, CompositeDisposable disposables, BarcodeCallback callback) {
		// Adding the subscription to disposables lets its owner cancel a pending render by
		// disposing or clearing the composite.
		disposables
				.add(new BarcodeGenerator(context, text).createBitmapSingle()
						.subscribeOn(Schedulers.background())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeWith(new DisposableSingleObserver<Bitmap>() {
							@Override
							public void onError(Throwable e) {
								callback.onError(e);
							}
							
							
							@Override
							public void onSuccess(Bitmap bitmap) {
								callback.onSuccess(bitmap);
							}
							
						}));
	}
	
	
	private Bitmap encodeBitmap(String contents) throws WriterException {
		BitMatrix result;
		try {
			result = new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, barcodeWidth, barcodeWidth, null);
			
		} catch (IllegalArgumentException iae) {
			// An IllegalArgumentException from the encoder yields a null bitmap rather than an
			// exception.
			return null;
		}
		int width = result.getWidth();
		int height = result.getHeight();
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			// Pixels are stored row after row, so (x, y) lands at y * width + x; with width 780,
			// (2, 1) is index 782.
			int offset = y * width;
			for (int x = 0; x < width; x++) {
				pixels[offset + x] = result.get(x, y) ? Color.BLACK
						: Color.WHITE;
			}
		}
		
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
		// Rows in pixels are width entries apart
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}
	
}
