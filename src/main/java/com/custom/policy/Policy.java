/*
 * Keeps the user's age for the policy flow in a static field backed by LocalDataManger, and asks
 * for it through AgeGate when PolicyFlags.askAge is set. init loads the stored age, and 0 means
 * none has been recorded. setUserAge and userAgreed store a new age. showPolicyDialog keeps the
 * DoneCallback so that userAgreed can finish the flow once the age entry returns.
 */
package com.custom.policy;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.PolicyFlags;
import com.facebook.internal.DoneCallback;
import com.facebook.internal.AgeCallback;
import com.facebook.internal.AgeGate;
import com.calbetor.lib.base.LocalDataManger;

public class Policy {
    private static int mUserAge;
    private static DoneCallback mCallback;


    public static boolean IsInEu(){
        // Only the exact string "1" counts as EU; any other value, null included, sets the shared
        // flag to false.
        if("1".equals(PolicyFlags.euUser)){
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
            // Adults are stored as 18 and minors as 2, so either answer leaves a nonzero age and
            // showPolicyDialog will not ask again.
            mUserAge = 18;
        }else{
            mUserAge = 2;
        }
        LocalDataManger.getInstance().setPolicyAge(mUserAge);
    }

    public static void showPolicyDialog(Activity context, DoneCallback callback){
        // The dialog appears only when PolicyFlags.askAge is set and no age is stored yet; otherwise the
        // callback runs at once.
        if(PolicyFlags.askAge && mUserAge == 0){
            mCallback = callback;
            AgeCallback dataCallback = new AgeCallback() {
                @Override
                public void callBack(String data, String fromWhere) {
                    try {
                        // A non-numeric entry leaves mUserAge at 0, and userAgreed then stores 0.
                        int age = Integer.parseInt(data);
                        mUserAge = age;
                    }catch (Exception e){

                    }
                    userAgreed(context,mUserAge);
                }
            };
            try {
                AgeGate.open(context, dataCallback);
            }catch (Exception e){
                // If the age gate cannot open, the caller continues at once with no age recorded.
                callback.done();
            }
            return;
        }
        callback.done();
    }


    public static void userAgreed(Context context,int age){
        LocalDataManger.getInstance().setPolicyAge(age);
        // done runs only once showPolicyDialog has stored a callback; before that, userAgreed only
        // saves the age.
        if(mCallback != null){
            mCallback.done();
        }
    }
}
