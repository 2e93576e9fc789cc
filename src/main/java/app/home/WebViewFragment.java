/*
 * Shows one url in a WebView wrapped by a SwipeRefreshLayout. newInstance keeps the url in the
 * fragment arguments and in a field, and onCreateView binds the inflated views, throwing if the
 * WebView is missing. onViewCreated turns on JavaScript and DOM storage, prefers cached content,
 * blocks long presses and loads the url. On an SSL error it cancels the load and hands the url to
 * another app through ACTION_VIEW. Pull-to-refresh reloads the current page.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.UnpurchasedCourseBinding;
import logging.Logger;

public class WebViewFragment extends BaseFragment {

    public UnpurchasedCourseBinding binding;
   /**
    * Set by newInstance; after re-creation it is restored from the "url" argument.
    */
   public String url;

   /**
    * The url is stored both under the "url" argument key and in the field. onViewCreated falls
    * back to the argument when the field is unset.
    */
   public static WebViewFragment newInstance(String url){
       WebViewFragment fragment = new WebViewFragment();
       Bundle bundle = new Bundle();
       bundle.putString("url", url);
       fragment.setArguments(bundle);
       fragment.url = url;
       return fragment;
   }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, null, false);
        // The inflated root is the SwipeRefreshLayout itself, which is why it is passed to the
        // binding as both the root and the refresh layout.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new UnpurchasedCourseBinding(swipeRefreshLayout, swipeRefreshLayout, webView, 14);
        return swipeRefreshLayout;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (this.url == null && getArguments() != null) {
            this.url = getArguments().getString("url");
        }
        Logger.log(this.url);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setDomStorageEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they have expired and goes to
        // the network only when nothing is cached, so a reload can show stale content.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.loadUrl(this.url);
        // Consuming the long press suppresses the text-selection and context menu on the page.
        binding.webView.setOnLongClickListener(v -> true);
        binding.webView.setLongClickable(false);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                String message = null;
                // Only these four primary errors get a specific message; any other SSL error shows
                // just the redirect toast.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                }
                if (message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                // Cancelling stops the page from loading in the WebView; the same page is then
                // opened outside the app.
                handler.cancel();
                Toast.makeText(context, "Redirecting to browser", Toast.LENGTH_SHORT).show();
                // Opens the url this fragment was created with, not necessarily the page that
                // raised the SSL error.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.webView.reload();
            // The spinner is cleared as soon as the reload is requested, not when the page
            // finishes loading.
            binding.swipeRefreshLayout.setRefreshing(false);
        });
    }

}
