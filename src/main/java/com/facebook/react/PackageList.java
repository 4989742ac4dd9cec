/*
 * Gives the React Native host its package list: each call returns a new, mutable ArrayList holding
 * one new RNBootSplashPackage, so a caller can add more packages after it.
 */
package com.facebook.react;

import com.zoontek.rnbootsplash.RNBootSplashPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The autolinked packages of the app's JavaScript dependencies, as a React Native build generates
 * this class.
 */
public class PackageList {
    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public List<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(new RNBootSplashPackage()));
    }
}
