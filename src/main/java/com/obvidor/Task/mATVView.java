/*
 * Image view that shows a JPEG from the app cache directory, or falls back to a bundled logo
 * drawable. Each constructor stores the context and the view itself, then calls init, which runs
 * loadImage. Because loadImage is public, it can be called again later to pick up cache files
 * written after construction.
 */
package com.obvidor.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.streampro.user.R;

import java.io.File;

public class mATVView extends ImageView {
    public Context mContext;
    private ImageView mImageView;
    public mATVView(Context context) {
        super(context);
        // The fields must be assigned before init, because loadImage reads mContext and
        // mImageView.
        mContext = context;
        mImageView = this;
        init(context);
    }
    public mATVView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mATVView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mImageView = this;
        init(context);
    }
    private void init(Context context) {
        loadImage();
    }
    // Prefers the previously cached image, then the new one, then the bundled logo.
    public void loadImage() {
        try {
            File cacheDir = mContext.getCacheDir();
            // The 0 suffix keeps these files apart from the old_image1/image1 pair read by
            // mATVViewBG; an old file present alongside a new one always wins.
            File oldFile = new File(cacheDir, "old_image0.jpg");
            File newFile = new File(cacheDir, "image0.jpg");

            if(oldFile.exists()){
                // BitmapFactory.decodeFile returns null for a file it cannot decode, so a corrupt
                // cached file leaves the view empty rather than showing the logo.
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
                mImageView.setImageBitmap(myBitmap);

            }else if(newFile.exists()){
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(newFile));
                mImageView.setImageBitmap(myBitmap);

            }else{
                mImageView.setImageResource(R.drawable.home_logo);

            }
        }catch (Exception e){
            // Any exception raised while locating or decoding the cache files falls back to the
            // same logo as the no-file case.
            mImageView.setImageResource(R.drawable.home_logo);

        }
    }

}
