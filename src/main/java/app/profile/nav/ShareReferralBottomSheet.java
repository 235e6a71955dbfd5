/*
 * Shows a bottom sheet that lets the user send referral text by SMS, by email, through a named
 * messaging app or through the system share chooser. onCreateView inflates the layout, reads a
 * ShareContentResponse from the arguments under "SHARE_REFERRAL_RESPONSE" and routes clicks on
 * five bound views to onClick. Each share branch logs an analytics event, dismisses the sheet and
 * pulls text from the response's referral content entries. It then launches an Intent, or shows a
 * one-button dialog when the text is empty or the target app is missing. The text fields live on
 * the instance, so a value found on one click carries over to later clicks.
 */
package app.profile.nav;

import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rp.profile.data.model.response.ShareContentResponse;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;

import com.danbro.app.R;
import profile.res.StringIds;
import profile.binding.ControlBarBinding;

import java.util.HashMap;
import java.util.Objects;

public class ShareReferralBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
  ControlBarBinding binding;
  ShareContentResponse shareResponse;
  private SingleButtonConfirmationDialog dialog;

  /**
   * An empty string means no text has been found yet. Each share branch tests for emptiness with
   * equalsIgnoreCase("") before it starts an Intent.
   */
  String smsText = "";
  String emailSubject = "";
  String emailText = "";

  /**
   * getPackageInfo throws NameNotFoundException when the package is not installed, and that
   * becomes false here; no other exception is caught.
   */
  private boolean isAppInstalled(String packageName) {
    PackageManager pm = getActivity().getPackageManager();
    boolean isInstalled;
    try {
      pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      isInstalled = true;
    } catch (PackageManager.NameNotFoundException e) {
      isInstalled = false;
    }
    return isInstalled;
  }

  // Returns the SMS share text, or the previously resolved text if none is found.
  private String resolveSmsText(ShareContentResponse output) {
    if (output != null && output.getReferralContent() != null) {
      // Only the first entry whose type is SMS, ignoring case, is taken. If the response or its
      // list is null, or nothing matches, smsText keeps its current value, which stays empty until
      // some click fills it.
      for (int x = 0; x < output.getReferralContent().size(); x++) {
        if (output.getReferralContent().get(x).getCommunicationType().equalsIgnoreCase("SMS")) {
          smsText = output.getReferralContent().get(x).getContent();
          break;
        }
      }
    }
    return smsText;
  }

  private void dismissDialog() {
    // Uses the dialog field, which showDialog always sets before it registers this callback.
    dialog.dismiss();
  }

  private void showDialog(Context context, String title, String message) {
    // Any dialog still showing is dismissed first, so the field tracks at most one dialog.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
      dialog = null;
    }
    dialog = new SingleButtonConfirmationDialog(context, title, message, getResources().getString(R.string.dialogOk));
    // Objects.requireNonNull throws if the dialog has no window, before show is reached.
    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Not cancelable, so back presses and outside touches leave the dialog open; the button
    // callback set below dismisses it.
    dialog.setCancelable(false);
    dialog.show();
    dialog.setCallback(() -> dismissDialog());
  }

  private void bindClickListeners() {
    binding.imageView.setOnClickListener(this);
    binding.buttonB.setOnClickListener(this);
    binding.buttonC.setOnClickListener(this);
    binding.buttonD.setOnClickListener(this);
    binding.buttonA.setOnClickListener(this);
  }

  @Override
  public int getTheme() {
    // Supplies the dialog theme resource taken from StringIds.stringIdFirst.
    return StringIds.stringIdFirst;
  }

  @Override
  public void onClick(View v) {
    // Branches on the clicked view's id; an id that matches none of the branches does nothing.
    if (v.getId() == R.id.shareSms) {
      ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.invite_page, AnalyticsKey.sms_click, ShareReferralBottomSheet.class.getName(), new HashMap<>());
      // The sheet is dismissed before the target is resolved. Any error dialog that follows uses
      // the activity as its context, not the sheet's.
      dismiss();
      smsText = resolveSmsText(shareResponse);
      if (!smsText.equalsIgnoreCase("")) {
        // From KitKat on, a plain-text ACTION_SEND is pinned to the default SMS app when the
        // platform reports one, and otherwise left open to any handler. Older versions use
        // ACTION_VIEW with the legacy SMS MIME type and the sms_body extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          String defaultApplication = Telephony.Sms.getDefaultSmsPackage(getContext());
          Intent sendIntent = new Intent(Intent.ACTION_SEND);
          sendIntent.setType("text/plain");
          sendIntent.putExtra(Intent.EXTRA_TEXT, smsText);
          if (defaultApplication != null) {
            sendIntent.setPackage(defaultApplication);
          }
          startActivity(sendIntent);
        } else {
          Intent sendIntent = new Intent(Intent.ACTION_VIEW);
          sendIntent.setType("vnd.android-dir/mms-sms");
          sendIntent.putExtra("sms_body", smsText);
          startActivity(sendIntent);
        }
      } else {
        showDialog(getActivity(), getResources().getString(R.string.shareErrorTitle), getResources().getString(R.string.shareErrorMessage));
      }
    } else if (v.getId() == R.id.shareEmail) {
      ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.invite_page, AnalyticsKey.email_click, ShareReferralBottomSheet.class.getName(), new HashMap<>());
      dismiss();
      // Checks for a fixed mail app package. When it is absent, the dialog shows the
      // appNotInstalled string with a literal message, and no Intent starts.
      boolean result = isAppInstalled("com.google.android.gm");
      if (!result) {
        showDialog(getActivity(), getString(R.string.appNotInstalled), "Referral Code");
      } else {
        // A null response or content list skips the scan, leaving emailSubject and smsText at
        // whatever earlier clicks stored.
        if (shareResponse != null) {
          if (shareResponse.getReferralContent() != null) {
            // Email subject and text come from the last Email entry, and the SMS text from the
            // first SMS entry.
            boolean smsFound = false;
            for (int x = 0; x < shareResponse.getReferralContent().size(); x++) {
              if (shareResponse.getReferralContent().get(x).getCommunicationType().equalsIgnoreCase("Email")) {
                emailSubject = shareResponse.getReferralContent().get(x).getTitle();
                emailText = shareResponse.getReferralContent().get(x).getContent();
              }
              if (!smsFound && shareResponse.getReferralContent().get(x).getCommunicationType().equalsIgnoreCase("SMS")) {
                smsText = shareResponse.getReferralContent().get(x).getContent();
                smsFound = true;
              }
            }
          }
        }
        // The mail body is the SMS share text.
        if (!emailSubject.equalsIgnoreCase("") && !smsText.equalsIgnoreCase("")) {
          // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, and no
          // recipient is set.
          Intent mailto = new Intent(Intent.ACTION_SENDTO);
          mailto.setData(Uri.parse("mailto:"));
          mailto.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
          mailto.putExtra(Intent.EXTRA_TEXT, smsText);
          startActivity(mailto);
        } else {
          showDialog(getActivity(), getResources().getString(R.string.shareErrorTitle), getResources().getString(R.string.shareErrorMessage));
        }
      }
    } else if (v.getId() == R.id.shareWhatsapp) {
      ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.invite_page, AnalyticsKey.whatsapp_click, ShareReferralBottomSheet.class.getName(), new HashMap<>());
      dismiss();
      // Same guard as the email branch: if the named package is missing, the dialog is shown
      // instead of an Intent.
      boolean result = isAppInstalled("com.whatsapp");
      if (!result) {
        showDialog(getActivity(), getString(R.string.appNotInstalled), "Referral Code");
      } else {
        smsText = resolveSmsText(shareResponse);

        if (!smsText.equalsIgnoreCase("")) {
          Intent whatsappIntent = new Intent();
          whatsappIntent.setAction(Intent.ACTION_SEND);
          whatsappIntent.putExtra(Intent.EXTRA_TEXT, smsText);
          whatsappIntent.setType("text/plain");
          // setPackage restricts the send to the package checked above, so only that app can
          // receive it.
          whatsappIntent.setPackage("com.whatsapp");
          startActivity(whatsappIntent);
        } else {
          showDialog(getActivity(), getResources().getString(R.string.shareErrorTitle), getResources().getString(R.string.shareErrorMessage));
        }
      }
    } else if (v.getId() == R.id.shareOther) {
      ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.invite_page, AnalyticsKey.other_click, ShareReferralBottomSheet.class.getName(), new HashMap<>());
      dismiss();
      smsText = resolveSmsText(shareResponse);

      if (!smsText.equalsIgnoreCase("")) {
        // No package is set here, and createChooser with a null title shows the system chooser
        // over every plain-text receiver.
        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_SEND);
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, smsText);
        whatsappIntent.setType("text/plain");
        startActivity(Intent.createChooser(whatsappIntent, null));
      } else {
        showDialog(getActivity(), getResources().getString(R.string.shareErrorTitle), getResources().getString(R.string.shareErrorMessage));
      }
    } else if (v.getId() == R.id.shareClose) {
      dismiss();
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment returns the root view and its dialog attaches it.
    binding = DataBindingUtil.inflate(inflater, R.layout.share_referral_bottom_sheet, container, false);
    // Without arguments, shareResponse keeps its current value, which is null on first creation.
    // The share branches then depend only on text stored by earlier clicks.
    if (getArguments() != null) {
      shareResponse = getArguments().getParcelable("SHARE_REFERRAL_RESPONSE");
    }
    bindClickListeners();
    return binding.getRoot();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Clearing and dropping the arguments means a later onCreateView on this instance finds none
    // and keeps the shareResponse already held in the field.
    if (getArguments() != null) {
      getArguments().clear();
      setArguments(null);
    }
  }
}
