/*
 * Image view that shows a background JPEG from the app cache directory, or falls back to a bundled
 * background drawable. It works exactly like mATVView, but reads the cache files with suffix 1 and
 * uses a different fallback. Each constructor stores the context and itself, then calls init,
 * which runs loadImage; loadImage stays public so a later call can show newly cached files.
 */
package com.obvidor.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.streampro.user.R;

import java.io.File;

public class mATVViewBG extends ImageView {
    public Context mContext;
    private ImageView mImageView;

    public mATVViewBG(Context context) {
        super(context);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mATVViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The fields must be assigned before init, because loadImage reads mContext and
        // mImageView.
        mImageView = this;
        init(context);
    }

    public mATVViewBG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mImageView = this;
        init(context);
    }

    private void init(Context context) {
        loadImage();
    }

    // Prefers the previously cached image, then the new one, then the bundled background.
    public void loadImage() {
        try {
            File cacheDir = mContext.getCacheDir();
            // The old file is checked first, so image1.jpg is shown only when old_image1.jpg is
            // absent.
            File oldFile = new File(cacheDir, "old_image1.jpg");
            File newFile = new File(cacheDir, "image1.jpg");

            if(oldFile.exists()){
                // BitmapFactory.decodeFile returns null for an undecodable file, which clears the
                // view instead of reaching the background fallback.
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
                mImageView.setImageBitmap(myBitmap);

            }else if(newFile.exists()){
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(newFile));
                mImageView.setImageBitmap(myBitmap);

            }else{
                mImageView.setImageResource(R.drawable.background1);

            }
        }catch (Exception e){
            // Exceptions from reading the cache directory or decoding end in the same bundled
            // background as the no-file branch.
            mImageView.setImageResource(R.drawable.background1);

        }
    }

}
