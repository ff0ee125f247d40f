/*
 * A link span that keeps URLSpan's color and click handling but draws its text without an
 * underline, because updateDrawState clears the flag after the parent sets it.
 */
package com.calvitec.bigbass2021;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class iplURLSpanNoUnderline extends URLSpan {
    public iplURLSpanNoUnderline(String url) {
        super(url);
    }
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
