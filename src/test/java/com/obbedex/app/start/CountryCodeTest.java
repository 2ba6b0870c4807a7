package com.obbedex.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.testing.AppTest;
import com.obbedex.app.ui.countryselector.CountrySelectorActivity;
import com.obbedex.app.ui.login.LoginActivity;
import com.obbedex.app.weiget.countrypicker.Country;
import com.obbedex.app.weiget.countrypicker.CountryListAdapter;

import org.junit.Test;

/** Choosing the country calling code on the login screen. */
public class CountryCodeTest extends AppTest {

    @Test
    public void theChosenCountrysCodeIsShownAndUsedForTheSms() {
        LoginActivity login = launch(LoginActivity.class);
        assertEquals("+86", ((TextView) view(login, R.id.tv_country)).getText().toString());
        click(login, R.id.tv_country);
        // This same intent launches the selector and later routes its result back through
        // receiveResult, so it has to be kept.
        Intent pick = awaitStarted();
        CountrySelectorActivity selector = launch(CountrySelectorActivity.class, pick).get();
        RecyclerView list = view(selector, R.id.mRvCountry);
        // The list fills asynchronously, so reading the adapter before this wait could see zero
        // rows.
        waitFor("the country list", () -> list.getAdapter().getItemCount() > 0);
        CountryListAdapter adapter = (CountryListAdapter) list.getAdapter();
        assertEquals("mainland China is pinned first", "86", adapter.getItem(0).getCode());

        // No match leaves -1, and then no view holder is found for the row.
        int position = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The loop doesn't break, so if the name repeats, the last match wins.
            if ("United States".equals(adapter.getItem(i).getEnglishName())) {
                position = i;
            }
        }
        list.scrollToPosition(position);
        // Measuring and laying out at 720×1280 px binds the rows around the scrolled position, so
        // a view holder exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull(row);
        row.itemView.performClick();
        idle();

        assertTrue(selector.isFinishing());
        // This is the intent the selector handed to setResult before finishing.
        Intent result = shadowOf(selector).getResultIntent();
        assertEquals("1", ((Country) result.getSerializableExtra(CountrySelectorActivity.EXTRA_KEY)).getCode());
        // This delivers the result to the login screen as the system would after the selector
        // closes.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("+1", ((TextView) view(login, R.id.tv_country)).getText().toString());

        String phone = newPhone();
        ((TextView) view(login, R.id.et_phone)).setText(phone);
        click(login, R.id.btn_login);
        // The backend keys codes by the country code without "+", so "1" matches the "+1" shown.
        waitFor("the code to +1", () -> backend().smsCodeFor("1", phone) != null);
    }
}
