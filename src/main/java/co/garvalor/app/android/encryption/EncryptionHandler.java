package co.garvalor.app.android.encryption;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import co.garvalor.app.android.ConfigManager;
import co.garvalor.app.android.LemLog;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * End-to-end encryption of push payloads. The device holds an RSA key pair, kept by ConfigManager
 * ("lemRSAPublicKey" / "lemRSAPrivateKey"); GarvalorHelper registers the public key with the server
 * ("registerPublicKey" event). The server encrypts a push as two data fields:
 * <ul>
 * <li>data1: Base64 of a fresh 256-bit AES key encrypted with the device's public key,
 * RSA/ECB/OAEP with SHA-256 and MGF1 SHA-256;</li>
 * <li>data2: Base64 of a 12-byte IV followed by the AES/GCM ciphertext (128-bit tag) of the
 * payload's JSON text in UTF-8.</li>
 * </ul>
 */
public class EncryptionHandler {

    private static final String RSA_TRANSFORMATION = "RSA/ECB/OAEPPadding";
    private static final String AES_TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int RSA_KEY_SIZE = 2048;
    private static final int IV_LENGTH = 12;
    private static final int TAG_LENGTH_BITS = 128;

    private static EncryptionHandler instance;
    private final Context context;

    private EncryptionHandler(Context context) {
        this.context = context;
    }

    public static synchronized EncryptionHandler getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new EncryptionHandler(appContext != null ? appContext : context);
        }
        return instance;
    }

    /**
     * Returns the device's public key (Base64 of its X.509 encoding), creating the key pair on the
     * first call.
     */
    public synchronized String getPublicKey() throws Exception {
        ConfigManager configManager = ConfigManager.getInstance(context);
        String publicKey = configManager.getRSAPublicKey();
        if (TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(configManager.getRSAPrivateKey())) {
            LemLog.debug("EncryptionHandler. Creating RSA key pair");
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(RSA_KEY_SIZE);
            KeyPair keyPair = generator.generateKeyPair();
            publicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
            String privateKey = Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP);
            configManager.setRSAKeys(publicKey, privateKey);
        }
        return publicKey;
    }

    /**
     * Decrypts a payload encrypted for this device.
     *
     * @param data1 the encrypted AES key
     * @param data2 IV and AES/GCM ciphertext of the payload
     * @return the payload's JSON text
     * @throws IllegalArgumentException when a field is missing or malformed, or the payload was not
     *                                  encrypted for this device's key or was altered
     * @throws IllegalStateException    when this device has no key pair
     */
    public String decrypt(String data1, String data2) {
        if (TextUtils.isEmpty(data1) || TextUtils.isEmpty(data2)) {
            throw new IllegalArgumentException("Encrypted payload needs data1 and data2");
        }
        String privateKeyText = ConfigManager.getInstance(context).getRSAPrivateKey();
        if (TextUtils.isEmpty(privateKeyText)) {
            throw new IllegalStateException("No RSA key pair on this device");
        }
        try {
            return new String(open(privateKeyText, data1, data2), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Cannot decrypt payload: " + e, e);
        }
    }

    private byte[] open(String privateKeyText, String data1, String data2) throws GeneralSecurityException {
        PrivateKey privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKeyText, Base64.DEFAULT)));

        Cipher rsa = Cipher.getInstance(RSA_TRANSFORMATION);
        rsa.init(Cipher.DECRYPT_MODE, privateKey, new OAEPParameterSpec("SHA-256", "MGF1",
                MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        byte[] aesKey = rsa.doFinal(Base64.decode(data1, Base64.DEFAULT));

        byte[] sealed = Base64.decode(data2, Base64.DEFAULT);
        if (sealed.length <= IV_LENGTH) {
            throw new IllegalArgumentException("data2 is too short");
        }
        Cipher aes = Cipher.getInstance(AES_TRANSFORMATION);
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"),
                new GCMParameterSpec(TAG_LENGTH_BITS, Arrays.copyOfRange(sealed, 0, IV_LENGTH)));
        return aes.doFinal(sealed, IV_LENGTH, sealed.length - IV_LENGTH);
    }
}
