/*
 * Builds a VIP dialog with a horizontal product list, an auto-scrolling pager of permission
 * descriptions tied to a circle indicator, and a pay button. showVipDialog is the entry point: it
 * shows straight from the static cachedInfo when present, or requests the data and lets
 * VipInfoCallback cache it and show the dialog. Auto-scroll is scheduled when the window attaches
 * and cleared on detach, and show() first moves the pager to the requested page.
 */
package app.ui.meet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatDialog;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.vip.GetVipDialogInfo;
import com.obbedex.app.weiget.ScaleCircleNavigator;

import app.adapter.PermissionDesMultiAdapter;
import app.adapter.ProductAdapter;
import app.api.request.VipApi;
import app.http.ApiCallback;
import app.ui.ScreenUtil;
import app.tab.MagicIndicatorBinder;
import app.util.DensityUtils;
import app.util.ResourceUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VipDialog extends AppCompatDialog {

    //=================access fields==================

    public static GetVipDialogInfo.Ret cachedInfo;

    //==================other fields==================

    public final int autoScrollDelay      = 3 * 1000;
    /**
     * Applied in show() rather than in the constructor, so the pager is reset to this page each
     * time the dialog is shown.
     */
    public final int initialPage;
    public       RecyclerView productList;
    public       ProductAdapter productAdapter;
    public       boolean  pageScrolling;
    /**
     * Created in a field initializer, before the constructor body runs; its pending messages are
     * managed by the attach and detach overrides.
     */
    public       Handler  autoScrollHandler = new BannerAutoScrollHandler(this);
    public       ViewPager2 permissionPager;

    /**
     * data must be non-null: its product and permission lists are read directly, and the
     * permission count also sets the indicator's circle count, one circle per entry.
     */
    public VipDialog(Context context, GetVipDialogInfo.Ret data, int initPage) {
        super(context);
        this.initialPage = initPage;
        // Width is computed first so the same value sizes the content view and is handed to
        // ProductAdapter.
        int    dialogWidth = computeDialogWidth();
        View   contentView = LayoutInflater.from(context).inflate(R.layout.dialog_vip, null);
        ViewGroup.LayoutParams params      = new ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView, params);

        //关闭点击
        findViewById(R.id.iv_close).setOnClickListener(new PermissionCloseClickListener(this));

        //商品
        productList = findViewById(R.id.rv_perms);
        productList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        productAdapter = new ProductAdapter(data.getProducts(), 2, dialogWidth);
        productList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new PermissionItemClickListener(this));

        //特权说明 轮播列表
        permissionPager = findViewById(R.id.pager);
        PermissionDesMultiAdapter adapter = new PermissionDesMultiAdapter(data.getPermissions());
        permissionPager.setAdapter(adapter);
        permissionPager.registerOnPageChangeCallback(new BannerPageChangeCallback(this));

        MagicIndicator         magicIndicator = findViewById(R.id.magic_indicator);
        ScaleCircleNavigator   navigator      = new ScaleCircleNavigator(context);
        navigator.setCircleCount(data.getPermissions().size());
        int color = ResourceUtils.getColor(R.color.colorPrimary);
        navigator.setSelectedCircleColor(color);
        navigator.setNormalCircleColor(0x302C262E);
        magicIndicator.setNavigator(navigator);
        MagicIndicatorBinder.bind(magicIndicator, permissionPager);


        //支付
        View payNow = findViewById(R.id.tv_pay_now);
        payNow.setOnClickListener(new PayClickListener(this));
    }

    /**
     * Clearing before posting keeps at most one pending message, so repeated attaches do not start
     * parallel scroll chains; the first message (what 0) fires after autoScrollDelay, 3000 ms.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        autoScrollHandler.removeCallbacksAndMessages(null);
        autoScrollHandler.sendEmptyMessageDelayed(0, autoScrollDelay);
    }

    /**
     * Drops every pending message and callback so nothing is delivered once the window is gone.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        autoScrollHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Moves the pager without animation before super.show, so the dialog appears already on
     * initialPage instead of sliding to it.
     */
    @Override
    public void show() {
        permissionPager.setCurrentItem(initialPage, false);
        super.show();
    }

    /**
     * Takes 85% of ScreenUtil.shortSide, capped at DensityUtils.dp2px(380). Example: a shortSide
     * of 1080 gives 918; if dp2px(380) returns 760, the width is 760. The cast truncates any
     * fraction.
     */
    public final int computeDialogWidth() {
        double percent = 0.85;
        double maxWidth = DensityUtils.dp2px(380.0F);
        return (int) Math.min(ScreenUtil.shortSide * percent, maxWidth);
    }

    /**
     * provider goes to VipApi, and dialog goes to VipInfoCallback's base class; initIndex becomes
     * the pager's initial page. Calls made before the first response all see an empty cache, and
     * each one sends its own request.
     */
    public static void showVipDialog(Context context, com.trello.rxlifecycle3.LifecycleTransformer provider, Dialog dialog, int initIndex) {
        GetVipDialogInfo.Ret data = cachedInfo;
        if (data == null) {
            GetVipDialogInfo.Req         req      = new GetVipDialogInfo.Req();
            VipApi                       api      = new VipApi(provider);
            ApiCallback<GetVipDialogInfo.Ret> callback = new VipInfoCallback(dialog, context, initIndex);
            api.loadVipDialogInfo(req, callback);
        } else {
            new VipDialog(context, data, initIndex).show();
        }
    }

    //=================access methods==================

    public static GetVipDialogInfo.Ret getCachedInfo() {
        return cachedInfo;
    }

    /**
     * Returns the value it stored; VipInfoCallback uses it to fill the cache shared by every
     * VipDialog.
     */
    public static GetVipDialogInfo.Ret setCachedInfo(GetVipDialogInfo.Ret ret) {
        cachedInfo = ret;
        return ret;
    }

    /**
     * These static accessors read or write fields of the dialog passed in; setPageScrolling
     * returns the new value.
     */
    public static ViewPager2 getPermissionPager(VipDialog $this) {
        return $this.permissionPager;
    }

    public static ProductAdapter getProductAdapter(VipDialog $this) {
        return $this.productAdapter;
    }

    public static boolean setPageScrolling(VipDialog $this, boolean scrolling) {
        $this.pageScrolling = scrolling;
        return scrolling;
    }

    public static boolean isPageScrolling(VipDialog $this) {
        return $this.pageScrolling;
    }

    public static Handler getAutoScrollHandler(VipDialog $this) {
        return $this.autoScrollHandler;
    }

}
