/*
 * Shows a dialog fragment whose body is a web view loading one of two bundled HTML assets,
 * recoloured to match the current theme. create stores the theme flag, an accent colour and a file
 * index in the arguments. onCreateDialog inflates the aboutus layout, fills a k_2 for the chosen
 * index and wraps it in an o_2. It then loads the asset after replacing its text and background
 * colours with ThemeHelper values.
 */
package com.pririlin.ThePoliceAct1861;

import M0.e_2;
import M0.k_2;
import M0.n_2;
import M0.o_2;
import M0.r_2;

import S2.v0_2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.IOException;
import java.io.InputStream;

public class ChangelogDialog extends DialogFragment {

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras, so view models created for this fragment get no default values
        // from it.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Scales the HSV value (brightness) by 1.1 or 0.9; for example, a value of 0.5 becomes 0.55 or
     * 0.45.
     */
    private int shiftColor(int color, boolean up) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= up ? 1.1f : 0.9f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }

    private String colorToHex(int color) {
        // Drops the first two hex digits, the alpha byte, of an ARGB int; for example, 0xFF336699
        // gives "336699".
        return Integer.toHexString(color).substring(2);
    }

    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View rootView;
        try {
            // The aboutus layout holds the web view; an inflation failure is reported as an
            // IllegalStateException.
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.aboutus, null);
        } catch (InflateException e) {
            throw new IllegalStateException("This device does not support Web Views.");
        }

        // Index 0 picks the rate-us page and index 1 the about page; any other value leaves
        // file_name empty and dialog null, and that null is what the method returns.
        int loadFileIndex = getArguments().getInt("loadfile_index");
        String file_name = "";
        o_2 dialog = null;
        switch (loadFileIndex) {
            case 0:
                file_name = "rateus.html";
                k_2 ib = new k_2(getActivity());
                boolean darktheme = getArguments().getBoolean("dark_theme");

                // The dark_theme argument picks between r_2.DARK and r_2.LIGHT.
                ib.v_3 = darktheme ? r_2.DARK : r_2.LIGHT;
                ib.c(rootView);
                ib.d();
                ib.m = "Rate Us!";
                // The colour comes from ThemeHelper as a hex string and is parsed into an int for
                // v0_2.m.
                ib.p = v0_2.m(ib.a, Color.parseColor(ThemeHelper.getAboutTextColor(getContext())));
                ib.P = true;
                ib.q = v0_2.m(ib.a, Color.parseColor(ThemeHelper.getAboutTextColor(getContext())));
                ib.Q = true;
                ib.u = new n_2() {
                    @Override
                    public void onClick(o_2 dialog, e_2 which) {
                        try {
                            // Tries the market: scheme first; if no app can handle it,
                            // ActivityNotFoundException switches to the store's web address.
                            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }

                    }
                };
                dialog = new o_2(ib);
                break;
            case 1:
                file_name = "aboutapp.html";
                k_2 builder = new k_2(getActivity());
                darktheme = getArguments().getBoolean("dark_theme");

                builder.v_3 = darktheme ? r_2.DARK : r_2.LIGHT;
                builder.c(rootView);
                builder.l = "Start";
                builder.p = v0_2.m(builder.a, Color.parseColor(ThemeHelper.getAboutTextColor(getContext())));
                builder.P = true;
                // This callback does nothing.
                builder.t = new n_2() {
                    @Override
                    public void onClick(o_2 dialog, e_2 which) {

                    }
                };
                dialog = new o_2(builder);
                break;
            default:
                break;
        }

        WebView webView = rootView.findViewById(R.id.webview);

        AssetManager assetManager = getContext().getAssets();
        try {
            InputStream inputStream = assetManager.open(file_name);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            String html = new String(buffer);
            // replaceAll takes a regular expression, but '#', ':' and the hex digits are literal
            // there, so only that exact text is replaced; for example, "color:#800101" becomes
            // "color:" followed by the theme colour.
            String htmlfd = html.replaceAll("color:#800101","color:" + ThemeHelper.getAboutTextColor(getContext()));
            // Matches only with exactly one space after the colon.
            String htmlfd1 = htmlfd.replaceAll("background-color: #FFFFFF","background-color: " + ThemeHelper.getAboutWebPageBackgroundColor(getContext()));
            // The asset base URL lets relative links in the HTML resolve to other bundled assets.
            webView.loadDataWithBaseURL("file:///android_asset/", htmlfd1, "text/html", "utf-8", null);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
        }

        webView.getSettings().setBuiltInZoomControls(true);
        // A transparent background lets the dialog's own background show through.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        return dialog;
    }

    /**
     * The values go into a Bundle so they survive fragment recreation; onCreateDialog reads
     * dark_theme and loadfile_index back under the same keys.
     */
    public static ChangelogDialog create(boolean dark_theme, int accent_color, int loadfile_index) {
        ChangelogDialog dialog = new ChangelogDialog();
        Bundle args = new Bundle();
        args.putBoolean("dark_theme", dark_theme);
        args.putInt("accent_color", accent_color);
        args.putInt("loadfile_index", loadfile_index);
        dialog.setArguments(args);
        return dialog;
    }

}
