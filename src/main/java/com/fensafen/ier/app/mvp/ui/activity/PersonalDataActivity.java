package com.fensafen.ier.app.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensafen.ier.app.R;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.business.BusinessActivity;
import com.fensafen.ier.app.di.component.DaggerPersonalDataComponent;
import com.fensafen.ier.app.mvp.contract.PersonalDataContract;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.presenter.PersonalDataPresenter;
import com.fensafen.ier.app.mvp.ui.dialog.CommonInputDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

/**
 * 个人资料：头像、昵称、手机号，点击昵称修改
 */
public class PersonalDataActivity extends BusinessActivity<PersonalDataPresenter> implements PersonalDataContract.View {
    TextView mTvNickname;

    /**
     * Injects mPresenter. The base activity relies on it existing before initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalDataComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_data;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are looked up by hand here, not bound through annotations.
        mTvNickname = findViewById(R.id.tv_nickname);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // The dialog opens with the nickname currently shown. The confirmed text goes to the
        // presenter unchanged.
        mTvNickname.setOnClickListener(v -> new CommonInputDialog.Builder(this)
                .setTitle("修改昵称")
                .setContent(mTvNickname.getText().toString())
                .setOnConfirmListener(name -> mPresenter.modifyNickname(name))
                .create()
                .show());
        // Click handlers are set up before this check, so back and rename still work when no local
        // user is stored.
        User user = GlobalValue.getLocalUser();
        if (user == null) {
            return;
        }
        // Nickname, phone and avatar are filled only when a local user exists. The default avatar
        // is used as a placeholder while loading.
        mTvNickname.setText(user.getNickname());
        ((TextView) findViewById(R.id.tv_phone)).setText(user.getPhone());
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl
                .builder()
                .placeholder(R.drawable.default_avatar)
                .url(user.getPortrait())
                .imageView((ImageView) findViewById(R.id.civ_avatar))
                .build());
    }

    /**
     * Stores the new name in the local user first, then posts the updated user under the
     * "loginSuccess" tag, then updates this screen.
     */
    @Override
    public void modifyNicknameSuccess(String name) {
        User user = GlobalValue.getLocalUser();
        user.setNickname(name);
        GlobalValue.setUser(user);
        EventBus.getDefault().post(user, "loginSuccess");
        mTvNickname.setText(name);
    }
}
