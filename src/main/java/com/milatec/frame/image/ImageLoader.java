/*
 * Loads URL images into ImageViews through a given Glide request manager, showing the same
 * placeholder while loading and on failure. The circle variant runs each decoded bitmap through
 * CircleTransform.
 */
package com.milatec.frame.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class ImageLoader {

    public static void loadUrl2Image(RequestManager glide, String url, ImageView imageView, int placeholder) {
        glide.load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadUrl2CircleImage(RequestManager glide, String url, ImageView imageView, int placeholder) {
        glide.load(url).placeholder(placeholder).error(placeholder).bitmapTransform(new CircleTransform(imageView.getContext())).into(imageView);
    }

    /**
     * Crops the picture to the largest circle in its middle.
     */
    static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // The square's side is the shorter edge: a 300x200 picture gives 200.
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The offsets centre the crop: for 300x200, x = (300-200)/2 = 50 and y = 0, so columns
            // 50 to 249 are kept.
            paint.setShader(new BitmapShader(Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size),
                    BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            // The circle has radius size/2 and sits centred in the square; the corners outside it
            // stay transparent in the ARGB_8888 result. The output size comes only from the
            // source, not from outWidth or outHeight.
            new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in the cache keys of transformed images, so it must differ from
            // the ids of other transforms.
            return "circle";
        }
    }
}
