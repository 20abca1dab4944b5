package app.clear.ui;

import javax.microedition.lcdui.Alert;

/**
 * Mini Clear informs the Information of "Mini Clear".
 */

public final class MiniClearAlert extends Alert {

	public MiniClearAlert(String title) {
		super(title);

		// The Mini Clear Information
		String content = "";
		content += "This is the Mini Clear information.\n";
		content += "1. Clear the ** information.\n";
		content += "2. Clear the ** information.\n";
		content += "3. Clear the ** information.\n";
		content += "4. Clear the ** information.\n";
		content += "5. Clear the ** information.\n";
		this.setString(content);
		this.setTimeout(Alert.FOREVER);
	}
}
