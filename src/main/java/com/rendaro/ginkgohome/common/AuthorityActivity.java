package com.rendaro.ginkgohome.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityAuthorityBinding;

/**
 * 权限设置. switchSave shows whether the storage permission is granted (it can only be changed
 * in the system settings, which a tap opens); switchSite is the stored location switch.
 */
public class AuthorityActivity extends BaseActivity<ActivityAuthorityBinding> {

    @Override
    protected void initView() {
        binding.topBar.setTitle("权限设置");

        binding.switchSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only opens the app's system settings page; onResume puts the switch back
                // to the real permission state when the user returns.
                binding.switchSave.setChecked(hasStoragePermission());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Nothing stores "on" before the user sets it here, so only an explicit "off" shows the
        // switch off.
        binding.switchSite.setChecked(!"off".equals(getEnv().locationSwitch));
        // The listener is attached after setChecked, so the initial state is not written back as a
        // stored "on".
        binding.switchSite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored as "on" or "off"; initData tests only for "off".
                getEnv().keepLocationSwitch(isChecked ? "on" : "off");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, including from the settings page, and overrides whatever a tap
        // just toggled.
        binding.switchSave.setChecked(hasStoragePermission());
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked; the switch reflects nothing else.
     */
    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
