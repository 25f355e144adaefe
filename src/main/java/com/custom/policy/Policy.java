package com.custom.policy;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.i;
import com.facebook.internal.o2;
import com.facebook.internal.q0_2;
import com.facebook.internal.r0;
import com.calbetor.lib.base.LocalDataManger;

public class Policy {
    private static int mUserAge;
    private static o2 mCallback;


    public static boolean IsInEu(){
        // Also stores the result in LocalDataManger.IsInEu as a side effect, so each call
        // refreshes that shared flag.
        if("1".equals(i.n)){
            LocalDataManger.IsInEu = true;
            return true;
        }
        LocalDataManger.IsInEu = false;
        return false;
    }

    public static boolean personalAds(){
        return true;
    }


    public static void init(Context context) {
        if(context == null){
            return;
        }
        mUserAge = LocalDataManger.getInstance().getPolicyAge();
    }



    public static void setUserAge(Activity context,boolean isAdult){
        if(context == null){
            return;
        }
        if(isAdult){
            // Only two ages are stored: 18 for adults and 2 otherwise.
            mUserAge = 18;
        }else{
            mUserAge = 2;
        }
        LocalDataManger.getInstance().setPolicyAge(mUserAge);
    }

    public static void showPolicyDialog(Activity context, o2 callback){
        // The dialog appears only when i.b_7 is set and no age is stored yet; otherwise the
        // callback runs at once.
        if(i.b_7 && mUserAge == 0){
            mCallback = callback;
            q0_2 dataCallback = new q0_2() {
                @Override
                public void callBack(String data, String fromWhere) {
                    try {
                        // A non-numeric reply leaves mUserAge unchanged, and the previous age is
                        // still saved and reported.
                        int age = Integer.parseInt(data);
                        mUserAge = age;
                    }catch (Exception e){

                    }
                    userAgreed(context,mUserAge);
                }
            };
            try {
                r0.a(context, dataCallback);
            }catch (Exception e){
                // If the dialog cannot be shown, the flow continues by calling the callback
                // directly.
                callback.a();
            }
            return;
        }
        callback.a();
    }


    public static void userAgreed(Context context,int age){
        LocalDataManger.getInstance().setPolicyAge(age);
        // mCallback is set only by showPolicyDialog; a direct call without it just saves the age.
        if(mCallback != null){
            mCallback.a();
        }
    }
}
