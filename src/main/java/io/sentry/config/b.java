package io.sentry.config;

import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.X509CertChainUtils;
import com.solsavan.core.base.UseCaseKt;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;

/**
 * The app's own action base under a shrunk name: the one-shot screen actions of the member, file
 * browser, payment-method and category states extend it.
 */
public abstract class b extends UseCaseKt {
	/** The menu icon (Filled.Menu), built on first use and kept. */
	public static androidx.compose.ui.graphics.vector.ImageVector a_4;

	/** The drawable [id] as an image, as the payment methods section draws it. */
	public static androidx.compose.ui.graphics.ImageBitmap v(android.content.res.Resources res, int id) {
		return androidx.compose.ui.res.ImageResources_androidKt.imageResource(androidx.compose.ui.graphics.ImageBitmap.Companion, res, id);
	}

	/** The x5c certificates (Base64 strings) as a list of Base64 values; null for null. */
	@SuppressWarnings("unchecked")
	public static LinkedList<Base64> H(List<?> chain) throws ParseException {
		return chain == null ? null : new LinkedList<>(X509CertChainUtils.toBase64List((List<Object>) chain));
	}
}
