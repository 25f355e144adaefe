/*
 * Guesses whether the app runs on an emulator through a chain of checks and returns true at the
 * first match. The checks, in order, are: build properties, a network operator name of "android",
 * no activity able to handle a dial intent, and "intel" or "amd" in /proc/cpuinfo. readCpuInfo
 * runs cat as a child process and returns its output lowercased.
 */
package app.display;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.core.AppContext;

public class DeviceUtils {

    // 判断是否是模拟器
    public static boolean isEmulator() {
        boolean checkProperty = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
        // The cheap property checks come first, so the process launch for cpuinfo happens only
        // when every earlier check has failed.
        if (checkProperty) return true;
        String operatorName = "";
        TelephonyManager tm = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            String name = tm.getNetworkOperatorName();
            if (name != null) {
                operatorName = name;
            }
        }
        boolean checkOperatorName = operatorName.toLowerCase().equals("android");
        if (checkOperatorName) return true;
        Intent intent = new Intent();
        intent.setData(Uri.parse("tel:123456"));
        intent.setAction(Intent.ACTION_DIAL);
        // resolveActivity returns null when no installed app handles ACTION_DIAL for a tel: URI.
        boolean checkDial = intent.resolveActivity(AppContext.get().getPackageManager()) == null;
        if (checkDial) return true;
        if (isIntelOrAmdCpu())
            return true;

        return false;
    }

    public static boolean isIntelOrAmdCpu() {
        String CPU = readCpuInfo();
        // A plain substring test on the whole dump, so either word anywhere in the text counts.
        return (CPU.contains("intel") || CPU.contains("amd"));
    }

    /**
     * Lines are joined with no separator. Returns "" when the process cannot start or reading
     * fails with an IOException.
     */
    public static String readCpuInfo() {
        String result = "";
        try {
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder cmd = new ProcessBuilder(args);

            Process process = cmd.start();
            StringBuilder sb = new StringBuilder();
            String readLine = "";
            BufferedReader responseReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
            while ((readLine = responseReader.readLine()) != null) {
                sb.append(readLine);
            }
            responseReader.close();
            result = sb.toString().toLowerCase();
        } catch (IOException ex) {

        }
        return result;
    }

}
