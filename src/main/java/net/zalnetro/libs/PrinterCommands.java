/*
 * Holds fixed ESC/POS byte sequences as constants for callers to write straight to a printer
 * stream. Alignment, colour and bold sequences each set a mode that stays in force for later text,
 * so a caller sends them before the text they affect.
 */
package net.zalnetro.libs;

// The ESC/POS command bytes that Lib_Printer writes to the printer.
public class PrinterCommands {

	// LF: print the buffer and feed one line
	public static final byte[] FEED_LINE = {0x0A};

	// GS V 66 0: feed to the cutter and cut (the same bytes printservice sends for PaperCut)
	public static final byte[] FEED_PAPER_AND_CUT = {0x1D, 0x56, 66, 0x00};

	// ESC a n: justification left / centre / right
	public static final byte[] ESC_ALIGN_LEFT = {0x1B, 0x61, 0x00};
	/**
	 * The third byte selects the mode: 0 left, 1 centre, 2 right.
	 */
	public static final byte[] ESC_ALIGN_CENTER = {0x1B, 0x61, 0x01};
	public static final byte[] ESC_ALIGN_RIGHT = {0x1B, 0x61, 0x02};

	// ESC r 0: first (black) print colour
	public static final byte[] ESC_FONT_COLOR_DEFAULT = {0x1B, 0x72, 0x00};

	// FS ! 0: double-byte character print mode back to normal
	public static final byte[] FS_FONT_ALIGN = {0x1C, 0x21, 0x00};

	// ESC E 0: emphasis (bold) off
	public static final byte[] ESC_CANCEL_BOLD = {0x1B, 0x45, 0x00};
}
