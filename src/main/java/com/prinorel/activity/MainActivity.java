package com.prinorel.activity;

import com.prinorel.base.BaseActivity;
import com.prinorel.databinding.ActivityMainBinding;

/**
 * The main screen: a web view on the url that StartActivity hands over.
 */
public class MainActivity extends BaseActivity {

    public ActivityMainBinding binding;

    @Override
    public void init() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
