package com.calriza.fastvpn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriza.fastvpn.AppHost;
import com.calriza.fastvpn.R;
import com.calriza.fastvpn.UI.adapter.recycler.AdapterSelectableServer;
import com.calriza.fastvpn.model.modelapi.Server;
import com.calriza.fastvpn.response.ImageItem;
import com.calriza.fastvpn.ui.slider.SliderAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class HelpersTest extends AppHost {

    @Test
    public void dialogShowsTextAndOkDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtils.showDialog(activity, "Title", "Message", "OK");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sliderBindsTitleAndImageOfEachItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageItem item = new ImageItem();
        item.setImage_Title("Germany");
        item.setImage_drawable(R.drawable.de);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SliderAdapter(activity, new ArrayList<>(Collections.singletonList(item))));
        list.measure(400, 800);
        list.layout(0, 0, 400, 800);
        assertEquals("Germany", ((TextView) list.getChildAt(0).findViewById(R.id.textViewTitle)).getText().toString());
        ImageView image = list.getChildAt(0).findViewById(R.id.imagePre);
        assertEquals(R.drawable.de, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void serverListTakesTheNewServers() {
        Server server = new Server();
        server.setLocation("Frankfurt.DE");
        AdapterSelectableServer adapter = new AdapterSelectableServer(Robolectric.buildActivity(Activity.class).get(),
                new ArrayList<>());
        adapter.updateServers(Arrays.asList(server, server));
        assertEquals(2, adapter.getCount());
        assertSame(server, adapter.getItem(1));
    }

    @Test
    public void remoteAddressIsTheTokenAfterTheRemoteKeyword() {
        assertEquals("192.0.2.11", RemoteParser.getRemoteAddress("client\ndev tun\nremote 192.0.2.11 1194\n"));
        assertEquals("", RemoteParser.getRemoteAddress("client\nremote-random\n"));
    }

    @Test
    public void countryCodeIsWhatFollowsTheFirstDotInEnglishCapitals() {
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("US", FileExtension.getFileExtension("New York.us"));
            assertEquals("IT", FileExtension.getFileExtension("Milano.it"));
            assertEquals("TAR.GZ", FileExtension.getFileExtension("a.tar.gz"));
            assertEquals("PLAIN", FileExtension.getFileExtension("plain"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
