// Stand-in for BGAPhotoPicker's BGAPhotoPickerPreviewActivity (cn.bingoogolapple.photopicker),
// which is not served: shows one of the picked photos through Glide with a tick to keep or drop
// it; the photos still ticked come back as the result, on 完成 (RESULT_OK) or on back.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Started through IntentBuilder; getSelectedPhotos reads the paths from its result.
 */
public class BGAPhotoPickerPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    private ArrayList<String> selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> previews = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        selected = new ArrayList<>(getIntent().getStringArrayListExtra(EXTRA_SELECTED_PHOTOS));
        // Only the photo at the current position is shown, so the tick always concerns that one
        // photo; the library's activity lets the user swipe through every preview photo, and the
        // tick follows the page shown.
        final String photo = previews.get(getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView done = new TextView(this);
        done.setText("完成");
        done.setPadding(32, 32, 32, 32);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, result());
                finish();
            }
        });
        root.addView(done);
        final CheckBox keep = new CheckBox(this);
        keep.setText("选择");
        keep.setChecked(selected.contains(photo));
        keep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keep.isChecked()) {
                    selected.add(photo);
                } else {
                    selected.remove(photo);
                }
            }
        });
        root.addView(keep);
        ImageView image = new ImageView(this);
        Glide.with(this).load(new File(photo)).into(image);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, result());
        super.onBackPressed();
    }

    private Intent result() {
        return new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selected);
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            intent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        /**
         * Kept for the caller; ticking only drops photos, so the count cannot grow.
         */
        public IntentBuilder maxChooseCount(int maxChooseCount) {
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }

        /**
         * Kept for the caller; the stand-in takes no photos.
         */
        public IntentBuilder isFromTakePhoto(boolean isFromTakePhoto) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
