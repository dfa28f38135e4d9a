/*
 * Sends account requests (sign-up, login, forgot password, change of forgotten password, change
 * password) as JSON POSTs and routes each reply back to the calling activity. Each method
 * serializes its object with Gson, casts the activity to a callback interface and stores it in a
 * field. It then runs a JsonPostMethodAsyncTask whose onResponseReceived sorts the reply into
 * success or error and dismisses the progress dialog. Callbacks read the stored field when the
 * reply arrives, not when the request is sent, so overlapping calls on one instance deliver to the
 * activity stored last.
 */
package com.prirara.magicapp.services;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prirara.magicapp.Constants.ServiceConstants;
import com.prirara.magicapp.DAO.Login;
import com.prirara.magicapp.DAO.User;
import com.prirara.magicapp.R;
import com.prirara.magicapp.services.parsers.AsyncTasksResponse;
import com.prirara.magicapp.services.parsers.JsonPostMethodAsyncTask;

public class UserService implements ServiceConstants {
    private String TAG = "UserService:\t";
    String charset = "UTF-8";
    String requestURL = "YOUR_URL";
    AsyncTasksResponse.ServiceResponse serviceResponse;

    AsyncTasksResponse asyncTasksResponse;
    String baseUrl = String.format("https://%s:%s/", EnviromentData.ENVIRONMENT_IP, EnviromentData.ENVIRONMENT_PORT);
    /**
     * A reply equal to this text, ignoring case, is treated as an error.
     */
    String errorResponse = "There seems to be some issue with the server at the moment.";


    /**
     * common for signUp page
     */
    public void createUser_SignUp(final Activity activity, final Context context, User user, String ProgressDialogMessage) {
        // Only fields marked with Gson's @Expose are written to the JSON body.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String jsonUser = gson.toJson(user);
        // The activity must implement AsyncTasksResponse, or this cast throws ClassCastException
        // before any request is sent.
        asyncTasksResponse = (AsyncTasksResponse) activity;
        String httpPostURL = baseUrl + "MAGIC/api/auth/signup";
        JsonPostMethodAsyncTask jp = new JsonPostMethodAsyncTask(activity, context, httpPostURL, jsonUser, true, ProgressDialogMessage) {
            @Override
            public void onResponseReceived(String result, ProgressDialog progressDialog) {
                // The progress dialog the task passes back is dismissed only after the reply has
                // been routed, and only if it is still showing.
                setAsyncTasksResponseResult(result);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        };
        jp.execute();
    }


    /**
     * Login Service
     * */

    public void loginService_SignIn(final Activity activity, final Context context, Login login, String ProgressDialogMessage) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String jsonUser = gson.toJson(login);
        asyncTasksResponse = (AsyncTasksResponse) activity;
        String httpPostURL = baseUrl + "MAGIC/api/auth/login";
        JsonPostMethodAsyncTask jp = new JsonPostMethodAsyncTask(activity, context, httpPostURL, jsonUser, true, ProgressDialogMessage) {
            @Override
            public void onResponseReceived(String result, ProgressDialog progressDialog) {
                setAsyncTasksResponseResult(result);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        };
        jp.execute();
    }



    /**
     * Routes a reply to processFinish only when it is non-empty, differs from errorResponse and
     * does not contain the hard-coded auth URL prefix. Any other reply goes to processError: an
     * empty string or the server-issue message, for example. Nothing is delivered when no activity
     * has been stored.
     */
    public void setAsyncTasksResponseResult(String result) {

        if (asyncTasksResponse != null) {
            if (!result.isEmpty() && !result.equalsIgnoreCase(errorResponse) && !result.contains("http://203.0.113.20:8080/MAGIC/api/auth/")) {
                asyncTasksResponse.processFinish(result);
            } else {
                asyncTasksResponse.processError(result);
            }
        }
    }


    public void forgetPasswordService(final Activity activity, final Context context, Login login, String ProgressDialogMessage) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String jsonUser = gson.toJson(login);
        // Unlike the other requests, this one stores the activity as a ServiceResponse in its own
        // field and applies the same success test inline, calling serviceFinish or serviceError.
        serviceResponse = (AsyncTasksResponse.ServiceResponse) activity;
        String httpPostURL = baseUrl + "MAGIC/api/auth/forgotpassword";
        JsonPostMethodAsyncTask jp = new JsonPostMethodAsyncTask(activity, context, httpPostURL, jsonUser, true, ProgressDialogMessage) {
            @Override
            public void onResponseReceived(String result, ProgressDialog progressDialog) {
                if (serviceResponse != null) {
                    if (!result.isEmpty() && !result.equalsIgnoreCase(errorResponse)
                            && !result.contains("http://203.0.113.20:8080/MAGIC/api/auth/")) {
                        serviceResponse.serviceFinish(result);
                    } else {
                        serviceResponse.serviceError(result);
                    }
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        };
        jp.execute();
    }


    public void changeForgetPasswordService(final Activity activity, final Context context, Login login, String ProgressDialogMessage) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String jsonUser = gson.toJson(login);
        // Shares the asyncTasksResponse field and the success test in setAsyncTasksResponseResult
        // with sign-up, login and changePassword.
        asyncTasksResponse = (AsyncTasksResponse) activity;
        String httpPostURL = baseUrl + "MAGIC/api/auth/changeforgotpassword";
        JsonPostMethodAsyncTask jp = new JsonPostMethodAsyncTask(activity, context, httpPostURL, jsonUser, true, ProgressDialogMessage) {
            @Override
            public void onResponseReceived(String result, ProgressDialog progressDialog) {
                setAsyncTasksResponseResult(result);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        };
        jp.execute();
    }

    public void changePassword(final Activity activity, final Context context, Login login, String ProgressDialogMessage) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String jsonUser = gson.toJson(login);
        asyncTasksResponse = (AsyncTasksResponse) activity;
        String httpPostURL = baseUrl + "MAGIC/api/auth/changepassword";
        JsonPostMethodAsyncTask jp = new JsonPostMethodAsyncTask(activity, context, httpPostURL, jsonUser, true, ProgressDialogMessage) {
            @Override
            public void onResponseReceived(String result, ProgressDialog progressDialog) {
                setAsyncTasksResponseResult(result);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        };
        jp.execute();
    }


    public void ToastMessage(Context context, String Message) {
        Toast toast = Toast.makeText(context, Message, Toast.LENGTH_LONG);
        // Enlarges the toast text by casting the toast's default view to a LinearLayout and sizing
        // its first child TextView in pixels from dimen20; this relies on that default view
        // layout.
        LinearLayout toastLayout = (LinearLayout) toast.getView();
        TextView toastTV = (TextView) toastLayout.getChildAt(0);
        toastTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dimen20));
        toast.show();
    }


}
