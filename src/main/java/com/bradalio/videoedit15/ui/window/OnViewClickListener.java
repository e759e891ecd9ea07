/*
 * Single-method callback interface that receives the clicked View.
 */
package com.bradalio.videoedit15.ui.window;

import android.view.View;

public interface OnViewClickListener {
    void onClick(View view);
}
