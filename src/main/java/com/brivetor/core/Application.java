/*
 * Builds the shared PlayerContext that views reach through getApplicationContext, and sets up a
 * pair of AES/CTR ciphers from comma-separated byte lists at startup.
 */
package com.brivetor.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AppConfig;
import unnamed.ErrorLogger;

public class Application extends android.app.Application {
	public static boolean isDebuggable(Context context) {
		try {
			return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		} catch (Exception ignored) {
		}

		return false;
	}
	
	public PlayerContext components;
	public static boolean ready;
	
	public Cipher decryptCipher;
	public Cipher encryptCipher;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		initCiphers();
		
		// The ciphers are set up before components exist, and the debug flag mirrors the
		// manifest's debuggable bit.
		if (!isDebuggable(this)) {
			AppConfig.debuggable = false;
		}
		else {
			AppConfig.debuggable = true;
		}
		
		ready = false;
		components = new PlayerContext(this);
	}
	
	public void initCiphers() {
		try {
			// comma-separated signed byte values
			String keySpec = "AES_KEY_PLACEHOLDER";
			
			String spl[] = keySpec.split(",");
			byte[] key = new byte[spl.length];
			
			// Each entry is parsed as an int and cast to a byte, so values above 127 wrap; for
			// example, 200 becomes -56. A non-integer entry throws.
			for (int i = 0; i < spl.length; ++i) {
				key[i] = (byte) Integer.parseInt(spl[i]);
			}
			
			String ivSpec = "AES_IV_PLACEHOLDER";
			spl = ivSpec.split(",");
			byte[] iv = new byte[spl.length];
			
			for (int i = 0; i < spl.length; ++i) {
				iv[i] = (byte) Integer.parseInt(spl[i]);
			}
			
			SecretKeySpec sk = new SecretKeySpec(key, "AES");
			IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

			// Both ciphers use the same key and IV, so decryptCipher reverses encryptCipher;
			// requesting the BC provider throws if it is not registered.
			encryptCipher = Cipher.getInstance("AES/CTR/NoPadding", "BC");
			encryptCipher.init(Cipher.ENCRYPT_MODE, sk, ivParameterSpec);
			
			decryptCipher = Cipher.getInstance("AES/CTR/NoPadding", "BC");
			decryptCipher.init(Cipher.DECRYPT_MODE, sk, ivParameterSpec);
			
		}
		catch (Exception e) {
			// Any failure is only logged, leaving any cipher not yet created null.
			ErrorLogger.log(e);
		}		
	}
}
