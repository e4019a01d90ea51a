/*
 * Builds two self-contained HTML pages as strings for a WebView that exposes a JavaScript object
 * named AndroidBridge. The verification page loads a remote web SDK script and stylesheet, mounts
 * the SDK with the given token one second after DOMContentLoaded, and relays modal close,
 * completion and errors to AndroidBridge, passing completion and error data as JSON text. The
 * success page sends the auth code to AndroidBridge.onComplete as soon as its head script runs,
 * shows the code, and two seconds later calls onClose and window.close. Each caller value goes
 * through jsString before it lands inside a JavaScript string literal and through htmlText before
 * it lands in body text.
 */
package com.gallerex.sdk.presentation.eid;

import io.ktor.server.netty.NettyApplicationEngine;

import kotlin.text.StringsKt;

import java.util.Locale;

public final class HtmlPages {
    /**
     * Public, static and mutable, so one engine reference and one running flag are shared by every
     * caller in the process.
     */
    public static NettyApplicationEngine server;
    public static boolean serverRunning;

    /**
     * Alias for buildVerificationHtml; both return the same markup for the same arguments.
     */
    public static final String verificationPage(String clientId, String token) {
        return buildVerificationHtml(clientId, token);
    }

    // Page that mounts the web SDK for eID capture and forwards its callbacks to AndroidBridge.
    public static String buildVerificationHtml(String clientId, String token) {
        // trimIndent drops the blank first and last lines made by the leading and trailing newline
        // and strips the common indentation. jsString turns every character outside ASCII letters,
        // digits, '-', '_' and '.' into a backslash-u escape, so an inserted clientId or token
        // holds no quote, newline or '<'. It therefore can neither end the string literal nor add
        // lines that would change that indentation. If mounting throws, the catch reports an
        // object with the error message through onError.
        return StringsKt.trimIndent("\n<!DOCTYPE html>\n<html>\n  <head>\n    <meta charset=\"utf-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n    <script src=\"https://assets.sdk-cdn.example/web-sdk/version/1.5.0/web-sdk.min.js\"></script>\n    <link\n      rel=\"stylesheet\"\n      href=\"https://assets.sdk-cdn.example/web-sdk/version/1.5.0/style.css\"\n    />\n\n    <script>\n      console.log(\"HTML loaded with clientId: "
                + jsString(clientId)
                + "\");\n      console.log(\"AndroidBridge available:\", typeof AndroidBridge !== 'undefined');\n      \n      var gallerex = {};\n      function startVerification() {\n        console.log(\"Starting verification...\");\n        try {\n          gallerex = GalleRex.mount({\n            token: \""
                + jsString(token)
                + "\",\n            language: \"en\",\n            stages: [\"eidCapture\"],\n            onModalClose: function () {\n              console.log(\"Modal closed\");\n              gallerex.updateSettings({ isModalOpen: false });\n              if (window.AndroidBridge && AndroidBridge.onClose) {\n                console.log(\"Calling AndroidBridge.onClose\");\n                AndroidBridge.onClose();\n              } else {\n                console.error(\"AndroidBridge.onClose not available\");\n              }\n            },\n            onComplete: function (data) {\n              console.log(\"Capture complete\", data);\n              if (window.AndroidBridge && AndroidBridge.onComplete) {\n                console.log(\"Calling AndroidBridge.onComplete with:\", JSON.stringify(data));\n                AndroidBridge.onComplete(JSON.stringify(data));\n              } else {\n                console.error(\"AndroidBridge.onComplete not available\");\n              }\n            },\n            onError: function (data) {\n              console.log(\"Capture error\", data);\n              if (window.AndroidBridge && AndroidBridge.onError) {\n                console.log(\"Calling AndroidBridge.onError with:\", JSON.stringify(data));\n                AndroidBridge.onError(JSON.stringify(data));\n              } else {\n                console.error(\"AndroidBridge.onError not available\");\n              }\n            },\n          });\n        } catch (error) {\n          console.error(\"Failed to mount GalleRex:\", error);\n          if (window.AndroidBridge && AndroidBridge.onError) {\n            AndroidBridge.onError(JSON.stringify({error: error.message}));\n          }\n        }\n      }\n      \n      // Wait for both DOM and AndroidBridge to be ready\n      document.addEventListener('DOMContentLoaded', function() {\n        console.log(\"DOM loaded\");\n        // Give some time for AndroidBridge to be injected\n        setTimeout(() => {\n          startVerification();\n        }, 1000);\n      });\n    </script>\n  </head>\n\n  <body>\n    <div id=\"gallerex-mount\"></div>\n  </body>\n</html>\n");
    }

    /**
     * Alias for buildSuccessHtml.
     */
    public static final String successPage(String authCode) {
        return buildSuccessHtml(authCode);
    }

    // Page that reports the received auth code to AndroidBridge and then closes itself.
    public static String buildSuccessHtml(String authCode) {
        // The code is inserted three times: inside JavaScript string literals for the console log
        // and for eid.code, and once as escaped body text. The page builds the JSON itself, so for
        // code abc123 onComplete receives {"eid":{"code":"abc123"},"success":true}. onComplete
        // fires while the head is parsed, before the body exists; onClose and window.close follow
        // 2000 ms later.
        return StringsKt.trimIndent("\n<!DOCTYPE html>\n<html>\n  <head>\n    <meta charset=\"utf-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n    <script>\n      console.log(\"=== SUCCESS PAGE LOADED ===\");\n      console.log(\"Auth code: "
                + jsString(authCode)
                + "\");\n      \n      // Immediately notify Android\n      if (window.AndroidBridge && AndroidBridge.onComplete) {\n        console.log(\"Calling AndroidBridge.onComplete with auth code\");\n        try {\n          AndroidBridge.onComplete(JSON.stringify({\n            eid: { code: \""
                + jsString(authCode)
                + "\" },\n            success: true\n          }));\n        } catch (e) {\n          console.error(\"Error calling AndroidBridge.onComplete:\", e);\n        }\n      } else {\n        console.error(\"AndroidBridge not available on success page\");\n      }\n    </script>\n  </head>\n  <body>\n    <h1>Verification Complete</h1>\n    <p>Auth code: "
                + htmlText(authCode)
                + "</p>\n    <script>\n      // Close after a short delay\n      setTimeout(function() {\n        if (window.AndroidBridge && AndroidBridge.onClose) {\n          AndroidBridge.onClose();\n        }\n        window.close();\n      }, 2000);\n    </script>\n  </body>\n</html>\n");
    }

    /**
     * Escapes a value for a double-quoted JavaScript string literal. A null argument becomes the
     * four letters null via String.valueOf. Each UTF-16 char is handled separately, so a character
     * outside the BMP becomes two escapes, one per surrogate, which JavaScript joins back into the
     * same character.
     */
    private static String jsString(String value) {
        String text = String.valueOf(value);
        // The initial capacity is only a hint; each escaped char costs six output chars, so the
        // builder may grow.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The c < 128 check matters because Character.isLetterOrDigit also accepts non-ASCII
            // letters and digits such as é; those are escaped instead.
            if ((c < 128 && Character.isLetterOrDigit(c)) || c == '-' || c == '_' || c == '.') {
                sb.append(c);
            } else {
                // OR-ing with 0x10000 forces five hex digits, so dropping the first yields a
                // zero-padded four-digit code. Example: the double quote is 0x22, 0x10022 prints
                // as 10022, substring(1) gives 0022, and the output is a backslash, then u, then
                // 0022.
                sb.append("\\u").append(Integer.toHexString(c | 0x10000).substring(1).toLowerCase(Locale.ROOT));
            }
        }
        return sb.toString();
    }

    /**
     * Escapes the five HTML-special characters for use as element text or a quoted attribute
     * value; every other char, including newlines and non-ASCII, passes through. Null becomes the
     * text null. Example: a<b&c becomes a&lt;b&amp;c.
     */
    private static String htmlText(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
