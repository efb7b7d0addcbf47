package com.google.android.material.navigation;

import android.content.Context;
import android.view.MenuItem;
import android.widget.FrameLayout;

/**
 * Stand-in for Material Components' NavigationView, which no registry here serves. AndroidX
 * navigation-ui links against it (its NavigationUI class cannot load without it); this app shows
 * no navigation drawer, so nothing here is ever called.
 */
public class NavigationView extends FrameLayout {
    public NavigationView(Context context) {
        super(context);
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
