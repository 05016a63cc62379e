package com.lansadex.core.utils.token;

public class Secret {

	protected static String JWT_SECRET       = "CHANGE_ME_JWT_SECRET_AT_LEAST_32_BYTES_LONG"; // Min length: 32 bytes
	protected static final String ENCRYPTION_SECRET   = System.getenv("LANSADEX_ENCRYPTION_SECRET"); // Encryption key, set outside the code
	/**
	 * 60 min * 60 s * 1000 ms = 3,600,000 ms.
	 */
	protected static long JWT_EXPIRE_IN_MS           = 3600000; // 1 hour


}
