package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.view.MenuItem;
import android.widget.FrameLayout;

/**
 * Stand-in for Material Components' BottomNavigationView, which no registry here serves. AndroidX
 * navigation-ui links against it (its NavigationUI class cannot load without it); this app shows
 * no bottom navigation, so nothing here is ever called.
 */
public class BottomNavigationView extends FrameLayout {
    public BottomNavigationView(Context context) {
        super(context);
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
