// Stand-in for the justified-text DocumentView of the textjustify library, which is not served
// here. This one is a plain TextView and does not justify.
package com.bluejamesbond.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view for longer descriptions; setText and getText are TextView's.
 */
@SuppressLint("AppCompatCustomView")
public class DocumentView extends TextView {

    public DocumentView(Context context) {
        super(context);
    }

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
