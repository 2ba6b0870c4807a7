/*
 * Shows a price, a struck-through original price and an hours:minutes:seconds countdown in a
 * bottom sheet. The constructor fills the views, then starts a CountdownTimerTick with a
 * one-second interval that writes remainingMillis through the static accessors and asks for a
 * redraw. dismiss stops that timer, and the confirm button reports to the listener from
 * setListener or dismisses when none is set.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.obbedex.app.R;

import java.text.DecimalFormat;

import app.util.FormatUtils;

public class CountdownDialog extends BaseContentBottomSheetDialog {

	public final float price;
	public final float originalPrice;
	/**
	 * Kept as int; the long from onTick fits because it never exceeds the int passed to the
	 * constructor.
	 */
	public int remainingMillis;
	public CountDownTimer timer;
	public TextView countdownView;
	/**
	 * Pattern 00 pads each time part to two digits; hours are not capped, so 100 hours prints as
	 * 100.
	 */
	public DecimalFormat priceFormat = new DecimalFormat("00");
	public TextView priceView;
	public TextView originalPriceView;

	public CountdownDialog(Context context, float price, float originalPrice, int millis) {
		super(context);
		this.price = price;
		this.originalPrice = originalPrice;
		this.remainingMillis = millis;
		// The content layout was already inflated by the superclass constructor, so these lookups
		// succeed here.
		priceView = findViewById(R.id.price);
		originalPriceView = findViewById(R.id.original_price);
		originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		countdownView = findViewById(R.id.countdown);

		priceView.setText(FormatUtils.formatPrice(price));
		originalPriceView.setText("原价:" + FormatUtils.formatPrice(originalPrice));
		// Sets the starting text now instead of waiting for the timer's first callback.
		refreshCountdownText();
		timer =  new CountdownTimerTick(this, millis, 1000).start();
		findViewById(R.id.confirm).setOnClickListener(new ConfirmButtonListener(this));
	}

	public static int getRemainingMillis(CountdownDialog dialog) {
		return dialog.remainingMillis;
	}

	public static void updateCountdown(CountdownDialog dialog) {
		dialog.refreshCountdownText();
	}

	public static DialogInterface.OnClickListener getListener(CountdownDialog dialog) {
		return dialog.listener;
	}

	public final void refreshCountdownText() {
		// Example: 3723000 ms is 3723 s, giving second 3, minute 62 % 60 = 2 and hour 1, shown as
		// 01:02:03.
		int second = (remainingMillis / 1000) % 60;
		int minute = (remainingMillis / 1000 / 60) % 60;
		int hour = (remainingMillis / 1000 / 60 / 60);
		countdownView.setText(priceFormat.format(hour) + ":" + priceFormat.format(minute) + ":" + priceFormat.format(second));
	}

	public static int setRemainingMillis(CountdownDialog dialog, int millis) {
		dialog.remainingMillis = millis;
		return millis;
	}

	@Override
	public void dismiss() {
		// Cancelling stops ticks from writing to the views after dismissal; nulling lets a second
		// dismiss skip this.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.dismiss();
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.dialog_countdown;
	}

	public DialogInterface.OnClickListener listener;

	public void setListener(DialogInterface.OnClickListener listener) {
		this.listener = listener;
	}
}
