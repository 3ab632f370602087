// Stand-in for bingoogolapple's ZBarView: the ZBar-decoding QRCodeView (see QRCodeView; no camera or
// decoder here).
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {
    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
