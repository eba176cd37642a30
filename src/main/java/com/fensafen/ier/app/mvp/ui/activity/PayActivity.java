/*
 * Shows the membership purchase screen: a product list, a choice between Alipay and WeChat Pay,
 * and a confirm button, all inside a RecyclerView whose footer holds the payment controls.
 * Confirming sends an order map through PayPresenter.wxPlaceOrder. On success, wxPlaceOrderSuccess
 * either hands the returned fields to the WeChat SDK, or runs Alipay's PayTask on a worker thread
 * and returns the result to the UI thread through mHandler. An accepted Alipay result triggers
 * confirmPayment; its success, like a WeChat success event from EventBus, logs in again through
 * LoginPresenter. loginSuccess then stores the user, broadcasts it and closes the screen.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.business.BusinessActivity;
import com.fensafen.ier.app.di.component.DaggerPayComponent;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.contract.PayContract;
import com.fensafen.ier.app.mvp.model.entity.Product;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.model.entity.WxOrder;
import com.fensafen.ier.app.mvp.model.entity.WxUser;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.PayPresenter;
import com.fensafen.ier.app.mvp.ui.adapter.ProductAdapter;
import com.fensafen.ier.app.mvp.ui.widget.PullZoomView;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.tools.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements both contracts, so this one activity is the view for PayPresenter (ordering and
 * confirmation) and for LoginPresenter (the re-login after payment).
 */
public class PayActivity extends BusinessActivity<PayPresenter> implements PayContract.View, LoginContract.View {

    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;
    @BindView(R.id.pzv)
    PullZoomView mPzv;
    @BindView(R.id.rv_products)
    RecyclerView mRvProducts;
    @BindView(R.id.tv_member_type)
    TextView mTvMemberType;
    @BindView(R.id.tv_surplus_num)
    TextView mTvSurplusNum;

    /**
     * Injected as a second presenter alongside the base mPresenter. It is used only to log in
     * again after a payment succeeds.
     */
    @Inject
    LoginPresenter mLoginPresenter;

    /**
     * The views below are taken from the footer that initRvFooter inflates, not bound by
     * annotation, so they stay null until initData has called it.
     */
    ProductAdapter mProductAdapter;
    View mRvHeaderView;
    View mRvFooterView;
    LinearLayout mLlAliPay;
    LinearLayout mLlWePay;
    ImageView mIvAliPay;
    ImageView mIvWePay;
    TextView mTvPaymentAmount;
    TextView mTvConfirmPay;

    IWXAPI mIWXAPI;
    /**
     * The Message.what value that marks an Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order number of the current Alipay order. wxPlaceOrderSuccess sets it and the Alipay result
     * handler sends it in confirmPayment; it stays empty until an Alipay order is placed.
     */
    private String mOutTradeNo = "";

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PayActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as both the pay view and the login view,
        // then injects mPresenter and mLoginPresenter.
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .loginView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to inflate; no views are touched here.
        return R.layout.activity_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("会员中心");
        // With no local user, neither label is set. Member status 1 shows the upgrade label and
        // the remaining days (for example, 30 becomes 剩余30天); any other status shows the
        // open-membership label.
        if (GlobalValue.getLocalUser() != null ){
            if (GlobalValue.getLocalUser().getMemberStatus() == 1) {
                mTvMemberType.setText("升级会员");
                mTvSurplusNum.setText(String.format("剩余%s天", GlobalValue.getLocalUser().getSurplusNum()));
            }else{
                mTvMemberType.setText("开通会员");
            }
        }
        mProductAdapter = new ProductAdapter();
        mProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks the tapped row and shows its price with two decimals; for example, 12.5
                // becomes ￥12.50.
                mProductAdapter.setSelect(position);
                mTvPaymentAmount.setText(String.format("￥%.2f", mProductAdapter.getSelectItem().getPprice()));
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRvProducts.setLayoutManager(layoutManager);
        mRvProducts.setAdapter(mProductAdapter);

        mPzv.setHeaderInfo(mLlHeader);

        // The product list comes back through loadProductsSuccess.
        mPresenter.loadProducts();

        mRvHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_products_header, mRvProducts, false);
        mProductAdapter.addHeaderView(mRvHeaderView);
        initRvFooter();
        mRvProducts.setHasFixedSize(true);

        // Creates the WeChat API handle that wxPlaceOrderSuccess later uses to send the payment
        // request.
        mIWXAPI = WXAPIFactory.createWXAPI( this, "YOUR_WX_APP_ID" );

    }

    /**
     * Inflates the footer holding the payment-method rows, amount and confirm button, and wires
     * them up. The two row listeners keep exactly one method icon selected, and that selection
     * picks the channel in confirmPay.
     */
    private void initRvFooter() {
        mRvFooterView = LayoutInflater.from(this).inflate(R.layout.layout_products_footer, mRvProducts, false);
        mLlAliPay = mRvFooterView.findViewById(R.id.ll_alipay);
        mLlWePay = mRvFooterView.findViewById(R.id.ll_wepay);
        mIvAliPay = mRvFooterView.findViewById(R.id.iv_alipay);
        mIvWePay = mRvFooterView.findViewById(R.id.iv_wepay);
        mTvPaymentAmount = mRvFooterView.findViewById(R.id.tv_payment_amount);
        mTvConfirmPay = mRvFooterView.findViewById(R.id.tv_confirm_pay);

        mIvWePay.setSelected(true);
        mLlAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvAliPay.setSelected(true);
                mIvWePay.setSelected(false);
            }
        });
        mLlWePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvWePay.setSelected(true);
                mIvAliPay.setSelected(false);
            }
        });
        // Runs the Alipay row's listener, which is already attached. The screen therefore starts
        // with Alipay selected and the WeChat icon cleared, overriding the setSelected call above.
        mLlAliPay.performClick();
        mTvConfirmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No order is placed until a product is selected.
                if (mProductAdapter.getSelectItem() == null)return;
                confirmPay();
            }
        });

        mProductAdapter.addFooterView(mRvFooterView);
    }


    @Override
    public void loadProductsSuccess(List<Product> products) {
        // A null or empty list returns early and leaves the adapter and amount unchanged.
        // Otherwise the first product is preselected and its price is shown in the footer.
        if (products == null || products.size()<=0 )return ;
        products.get(0).setSelect(true);
        mProductAdapter.setNewInstance(products);
        mTvPaymentAmount.setText(String.format("￥%.2f", mProductAdapter.getData().get(0).getPprice()));
    }


    public void confirmPay() {
        // The WeChat icon's selected state is the only switch; when it is not selected, the order
        // goes through Alipay.
        if (mIvWePay.isSelected()) {
            payOfWeChat();
        } else {
            payOfAli();
        }

    }

    /**
     * Builds the same map as payOfWeChat except for payChannel, which is 1 here and 2 there. The
     * price goes into both totalFee and payAmount through String.valueOf. This needs a local user
     * and a selected product.
     */
    private void payOfAli() {
        Map<String ,String> map = new HashMap<>();
        map.put("wxId",GlobalValue.getLocalUser().getWxId());
        map.put("body",mProductAdapter.getSelectItem().getPname());
        map.put("totalFee",String.valueOf(mProductAdapter.getSelectItem().getPprice()));
        map.put("myMark",GlobalValue.getLocalUser().getSoleMark());
        map.put("capiSignParam",GlobalValue.getLocalUser().getSoleMark());
        map.put("proId",String.valueOf(mProductAdapter.getSelectItem().getId()));
        map.put("payChannel",String.valueOf(1));
        map.put("payAmount",String.valueOf(mProductAdapter.getSelectItem().getPprice()));
        map.put("orderType",String.valueOf(0));
        mPresenter.wxPlaceOrder(map);
    }

    private void payOfWeChat() {
        Map<String ,String> map = new HashMap<>();
        map.put("wxId",GlobalValue.getLocalUser().getWxId());
        map.put("body",mProductAdapter.getSelectItem().getPname());
        map.put("totalFee",String.valueOf(mProductAdapter.getSelectItem().getPprice()));
        map.put("myMark",GlobalValue.getLocalUser().getSoleMark());
        map.put("capiSignParam",GlobalValue.getLocalUser().getSoleMark());
        map.put("proId",String.valueOf(mProductAdapter.getSelectItem().getId()));
        map.put("payChannel",String.valueOf(2));
        map.put("payAmount",String.valueOf(mProductAdapter.getSelectItem().getPprice()));
        map.put("orderType",String.valueOf(0));
        mPresenter.wxPlaceOrder(map);
    }

    @Override
    public void wxPlaceOrderSuccess(WxOrder wxOrder) {

        // 下单成功-选择的是微信时
        if (mIvWePay.isSelected()){
            // Copies the server's order fields into the WeChat pay request one to one.
            PayReq req = new PayReq();
            req.appId			= wxOrder.getAppId();
            req.nonceStr		= wxOrder.getNonceStr();
            req.packageValue	= wxOrder.getPackageValue();
            req.prepayId		= wxOrder.getPrepayId();
            req.timeStamp 		= wxOrder.getTimeStamp();
            req.partnerId		= wxOrder.getPartnerId();
            req.sign			= wxOrder.getSign();
            mIWXAPI.sendReq( req );
        }else {
            // 下单成功-选择的是支付宝时
            requestPayAli(wxOrder.getBody(),wxOrder.getOutTradeNo());
            // Kept for the Alipay result handler, which sends it back in confirmPayment.
            mOutTradeNo = wxOrder.getOutTradeNo();
        }
    }

    @Override
    public void confirmPaymentSucc() {
        // 重新登录
        WxUser wxUser = CacheDoubleStaticUtils.getParcelable("wxUser", WxUser.CREATOR);
        mLoginPresenter.onlyWeChatLogin(wxUser);

    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
     * posted to mHandler with a 500 ms delay and handled on mHandler's thread.
     */
    private void requestPayAli(String orderInfo ,String outTradeNo) {
        Runnable payRunnable = new Runnable() {
            /**
             * 支付宝支付业务用法
             * 步骤1：创建PayTask对象
             * 步骤2：调用PayTask的payV2接口
             */
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                final Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessageDelayed( msg, 500 );
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



    /**
     * Created in a field initializer, so it binds to the Looper of the thread that constructs the
     * activity (the main thread). handleMessage can therefore touch views and call the presenter.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> resultObj = (Map<String, String>) msg.obj;
                    // Any of the three listed status codes counts as paid and triggers
                    // confirmPayment with mOutTradeNo; any other value shows the failure message
                    // and stops there.
                    String resultStatus = resultObj.get("resultStatus");

                    if (resultStatus.equals("9000")|| resultStatus.equals("8000")||resultStatus.equals("6004")) {
                        ToastUtils.s(PayActivity.this,"支付成功");
                        // 请求确认支付
                        Map<String,String> map = new HashMap<>();
                        map.put("outTradeNo",mOutTradeNo);
                        mPresenter.confirmPayment(map);
                    } else {
                        ToastUtils.s(PayActivity.this,"支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Subscriber(tag = "we_chat_pay_successful")
    public void wePaySuccessful (String payType){
        ToastUtils.s(PayActivity.this,"支付成功");
        WxUser wxUser = CacheDoubleStaticUtils.getParcelable("wxUser", WxUser.CREATOR);
        mLoginPresenter.onlyWeChatLogin(wxUser);
    }
    @Subscriber(tag = "we_chat_pay_fail")
    public void wePayFail (String payType){
        ToastUtils.s(PayActivity.this,"支付取消");
    }

    @Override
    public void loginSuccess(User user) {
        GlobalValue.setUser(user);
        EventBus.getDefault().post(user,"loginSuccess");
        this.finish();
    }
}
