package com.tordeto.helper;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.tordeto.database.UserPref;
import com.tordeto.ui.MyApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding of the fields the backend reads encrypted (mobile numbers, MPINs), Base64
 * without line breaks. The key is the one the server issued at OTP verification: appId
 * (UserPref encryptionKey) for the member calls, newAppId (UserPref guestProspectEncryptionKey)
 * for encrpytECBgUEST. A key of 32 bytes is used as it is; any other key is hashed with SHA-256 to
 * 32 bytes. Without a key, or on any failure, the result is "".
 */
public class AES256Encrypt {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AES256Encrypt() {
    }

    public static String encrpytECB(String plainText) {
        return encrypt(plainText, UserPref.getInstance(MyApplication.getAppContext()).getEncryptionKey());
    }

    public static String encrpytECBgUEST(String plainText) {
        return encrypt(plainText, UserPref.getInstance(MyApplication.getAppContext()).getGuestProspectEncryptionKey());
    }

    public static String decryptECB(String encryptedText) {
        String key = UserPref.getInstance(MyApplication.getAppContext()).getEncryptionKey();
        if (encryptedText == null || TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key));
            byte[] plain = cipher.doFinal(Base64.decode(encryptedText, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e("AES256Encrypt", "decryptECB failed", e);
            return "";
        }
    }

    private static String encrypt(String plainText, String key) {
        if (plainText == null || TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("AES256Encrypt", "encryption failed", e);
            return "";
        }
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        if (keyBytes.length != 32) {
            keyBytes = MessageDigest.getInstance("SHA-256").digest(keyBytes);
        }
        return new SecretKeySpec(keyBytes, "AES");
    }
}
