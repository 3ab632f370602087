// Stand-in for NiceSpinner's OnSpinnerItemSelectedListener: told which item the user picked.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
