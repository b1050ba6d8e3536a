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

	/** The records stored for the printer that [records] names by any of its identifiers; null when none is. */
	public static app.info.InfoRecord a(app.info.InfoRecord records, android.content.Context context) {
		if (records == null) return null;
		android.content.SharedPreferences stored = context.getSharedPreferences("stario10.records", android.content.Context.MODE_PRIVATE);
		for (String id : new String[] {records.getIdentifier(), records.getLanIdentifier(), records.getBluetoothIdentifier(), records.getUsbIdentifier()}) {
			String[] v = id == null || stored.getString(id, null) == null ? null : stored.getString(id, null).split("\n", -1);
			if (v != null) return new app.info.InfoRecord(orNull(v[0]), orNull(v[1]), orNull(v[2]), orNull(v[3]));
		}
		return null;
	}

	/** The printer's identifiers on each of its interfaces, as it reports them through [port] within [timeout] ms. */
	public static app.info.InfoRecord b(com.starmicronics.stario10.printerport.PrinterPort port, int timeout) {
		app.parser.SerialParser parser = new app.parser.SerialParser();
		com.starmicronics.stario10.util.NetworkAddresses.Companion.getPrimaryFormatter().readUntilParsed(port, parser, timeout);
		return new app.info.InfoRecord(parser.getValue(com.starmicronics.stario10.commandparser.DeviceAddressType.MacAddress),
				parser.getValue(com.starmicronics.stario10.commandparser.DeviceAddressType.BluetoothAddress),
				parser.getValue(com.starmicronics.stario10.commandparser.DeviceAddressType.UsbSerialNumber), null);
	}

	/** Stores [records] under each of its identifiers, for [a] to find on the next open. */
	public static void f(app.info.InfoRecord records, android.content.Context context) {
		String[] ids = {records.getLanIdentifier(), records.getBluetoothIdentifier(), records.getUsbIdentifier(), records.getIdentifier()};
		android.content.SharedPreferences.Editor editor = context.getSharedPreferences("stario10.records", android.content.Context.MODE_PRIVATE).edit();
		for (String id : ids) if (id != null) editor.putString(id, (ids[0] == null ? "" : ids[0]) + "\n" + (ids[1] == null ? "" : ids[1]) + "\n" + (ids[2] == null ? "" : ids[2]) + "\n" + (ids[3] == null ? "" : ids[3]));
		editor.apply();
	}

	private static String orNull(String s) {
		return s.isEmpty() ? null : s;
	}
}
