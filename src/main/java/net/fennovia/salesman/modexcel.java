/*
 * Builds a one-sheet .xls workbook from tabular data and passes it to another app through an
 * Android share intent. The four exporters take their data from a database cursor, from two kinds
 * of table view, or from a list of string arrays. Each one runs the same steps in order: show a
 * progress dialog, delete any old file, write a formatted header in row 0, write data rows from
 * row 1, write and close the workbook, hide the dialog, copy the file to the file provider's
 * shared folder, and start a SEND intent that carries a readable URI. The state they share is read
 * through the static mostCurrent instance: the build folder and a width divisor from _main, and a
 * helper from _mod1.
 */
package net.fennovia.salesman;

import QualaTix.V1.azteccode;
import QualaTix.V1.code11;
import QualaTix.V1.code128;
import QualaTix.V1.code25i;
import QualaTix.V1.code39;
import QualaTix.V1.code93;
import QualaTix.V1.ean13;
import QualaTix.V1.ean8;
import QualaTix.V1.pdf417;
import QualaTix.V1.qrcode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Used only through its static members. Of its many module-reference fields, only _main and _mod1
 * are read in this class.
 */
public class modexcel {
	/**
	 * The single instance that the static exporters use to reach _main and _mod1. Both fields must
	 * be non-null before any export runs, or the first access throws a NullPointerException.
	 */
	private static modexcel mostCurrent = new modexcel();
	public Common __c = null;
	public azteccode _azteccode = null;
	public qrcode _qrcode = null;
	public code25i _code25i = null;
	public ean13 _ean13 = null;
	public ean8 _ean8 = null;
	public code128 _code128 = null;
	public pdf417 _pdf417 = null;
	public code39 _code39 = null;
	public code93 _code93 = null;
	public code11 _code11 = null;
	/**
	 * Supplies _tplocation, the folder where each workbook is built, and _reheight, which every
	 * exporter uses as part of the column-width divisor.
	 */
	public main _main = null;
	public about _about = null;
	public arrangement _arrangement = null;
	public backup _backup = null;
	public constants _constants = null;
	public databaseexport _databaseexport = null;
	public databaseimport _databaseimport = null;
	public frma201 _frma201 = null;
	public frma202 _frma202 = null;
	public frma203 _frma203 = null;
	public frma204 _frma204 = null;
	public frma205 _frma205 = null;
	public frma301 _frma301 = null;
	public frma302 _frma302 = null;
	public frma303 _frma303 = null;
	public frma304 _frma304 = null;
	public frma305 _frma305 = null;
	public frma401 _frma401 = null;
	public frma402 _frma402 = null;
	public frma403 _frma403 = null;
	public frma404 _frma404 = null;
	public frma405 _frma405 = null;
	public frma406 _frma406 = null;
	public frma407 _frma407 = null;
	public frma408 _frma408 = null;
	public frmn201 _frmn201 = null;
	public frmn202 _frmn202 = null;
	public frmn300 _frmn300 = null;
	public frmn301 _frmn301 = null;
	public frmn302 _frmn302 = null;
	public frmn303 _frmn303 = null;
	public frmn304 _frmn304 = null;
	public frmn305 _frmn305 = null;
	public frmn401 _frmn401 = null;
	public frmn402 _frmn402 = null;
	public frmn403 _frmn403 = null;
	public frmn404 _frmn404 = null;
	public frmn405 _frmn405 = null;
	public frmn406 _frmn406 = null;
	public frmn407 _frmn407 = null;
	public frmn408 _frmn408 = null;
	public frmnew _frmnew = null;
	public frmvisits _frmvisits = null;
	public menu _menu = null;
	/**
	 * Supplies _do_events, which each exporter calls right after it shows its progress dialog and
	 * before any file work starts.
	 */
	public mod1 _mod1 = null;
	public mod2 _mod2 = null;
	public mod3 _mod3 = null;
	public mod4 _mod4 = null;
	public mod5 _mod5 = null;
	public mod6 _mod6 = null;
	public mod7 _mod7 = null;
	public mod8 _mod8 = null;
	public models _models = null;
	public printers _printers = null;
	public printservice _printservice = null;
	public starter _starter = null;
	public users _users = null;
	public view_image _view_image = null;
	public httputils2service _httputils2service = null;
	
	/**
	 * Always throws, so no caller can get an instance object from this module.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	
	/**
	 * There are no globals to set up, so it only returns an empty string.
	 */
	public static String _process_globals() throws Exception{
		return "";
	}	
	/**
	 * Writes _scols as the header row, then writes one sheet row per cursor row, reading cursor
	 * columns by position from 0 to _scols.length-1. _scolsize must have at least _scols.length
	 * entries, and the cursor must have at least that many columns. Returns an empty string once
	 * the share intent has been started.
	 */
	public static String _savetabletoexcel_cursor(BA ba, anywheresoftware.b4a.sql.SQL.CursorWrapper _cur, String[] _scols, double[] _scolsize, String _fl) throws Exception{
		int _i = 0;
		int _y = 0;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper _wfl = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper _wsheet = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _wrowf = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _wcell = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _wnorm = null;
		fileprovider _fp = null;
		anywheresoftware.b4a.objects.IntentWrapper _ui = null;
		 
		// The false argument makes the dialog non-cancelable, so the user cannot dismiss it while
		// the file is being built.
		Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),false);
		modexcel.mostCurrent._mod1._do_events(ba);
		_wfl = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper();
		// Deleting the old file first means every export starts from an empty workbook at _fl +
		// ".xls". _fl is therefore passed without an extension.
		if (Common.File.Exists(modexcel.mostCurrent._main._tplocation,_fl+".xls")) {
			Common.File.Delete(modexcel.mostCurrent._main._tplocation,_fl+".xls");
		}
		_wfl.Initialize(modexcel.mostCurrent._main._tplocation,_fl+".xls");
		_wsheet = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper();
		// Index 0 makes this the first sheet, and it is the only one.
		_wsheet = _wfl.AddSheet("Sheet1",0);
		 
		_wrowf = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
		 
		// Header style is Arial at size 10 with only the first of the three style flags set and a
		// green font. It is centred, with a grey fill. The medium black border on all sides is set
		// first, then the bottom edge is overwritten with a thick blue one, so swapping the two
		// calls would lose the blue bottom edge.
		_wrowf.Initialize2(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.FONT_ARIAL,(int) (10),true,false,false,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_GREEN);
		_wrowf.setHorizontalAlignment(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.HALIGN_CENTRE);
		_wrowf.SetBorder(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_ALL,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_STYLE_MEDIUM,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_BLACK);
		_wrowf.SetBorder(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_BOTTOM,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_STYLE_THICK,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_BLUE);
		_wrowf.setVertivalAlignment(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.VALIGN_CENTRE);
		_wrowf.setBackgroundColor(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_GREY_25_PERCENT);
		// Starts the header pass at sheet column 0. In this exporter _y moves in step with _i, so
		// header i lands in column i of row 0.
		_y = (int) (0);
		{
			final int step13 = 1;
			final int limit13 = (int) (_scols.length-1);
			_i = (int) (0) ;
			for (;_i <= limit13 ;_i = _i + step13 ) {
				_wcell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
				_wcell.InitializeText(_y,0,_scols[_i]);
				_wcell.SetCellFormat(_wrowf);
				_wsheet.AddCell((jxl.write.WritableCell)(_wcell.getObject()));
				 
				// Column width is the given size divided by _reheight*10, truncated by the int
				// cast. For example, a size of 300 with _reheight 2 gives 300/20 = 15.
				_wsheet.SetColumnWidth(_y,(int) (_scolsize[_i]/(double)(modexcel.mostCurrent._main._reheight*10)));
				_y = (int) (_y+1);
			}
		};
		// Only the header row's height is fixed; data rows keep the sheet's default height.
		_wsheet.SetRowHeight((int) (0),(float) (15));
		_wnorm = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
		// Data cells use a default format that only centres the text, so they have no borders or
		// fill.
		_wnorm.Initialize();
		_wnorm.setHorizontalAlignment(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.HALIGN_CENTRE);
		{
			final int step26 = 1;
			// An empty cursor gives a limit of -1, so the loop body never runs and the file holds
			// only the header.
			final int limit26 = (int) (_cur.getRowCount()-1);
			_i = (int) (0) ;
			for (;_i <= limit26 ;_i = _i + step26 ) {
				// Positions the cursor before its columns are read. Cursor row i goes to sheet row
				// i+1 because row 0 holds the header.
				_cur.setPosition(_i);
				{
					final int step28 = 1;
					final int limit28 = (int) (_scols.length-1);
					_y = (int) (0) ;
					for (;_y <= limit28 ;_y = _y + step28 ) {
						_wcell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
						// GetString2 reads by column index, so header i must describe cursor
						// column i. Every value is written as a text cell, whatever the column's
						// type.
						_wcell.InitializeText(_y,(int) (_i+1),_cur.GetString2(_y));
						_wcell.SetCellFormat(_wnorm);
						_wsheet.AddCell((jxl.write.WritableCell)(_wcell.getObject()));
					}
				}
			}
		};
		// Write and Close both finish before the copy below, so the file on disk is complete when
		// it is copied.
		_wfl.Write();
		_wfl.Close();
		 
		// Hidden once the workbook is on disk and before the share screen opens.
		Common.ProgressDialogHide();
		_fp = new fileprovider();
		_ui = new anywheresoftware.b4a.objects.IntentWrapper();
		// Uses the process-level BA when there is one, otherwise the caller's. StartActivity below
		// makes the same choice.
		_fp._initialize(((ba.processBA == null) ? ba : ba.processBA));
		_ui.Initialize("android.intent.action.SEND","");
		// The original stays in _tplocation. A copy with the same name goes to the provider's
		// shared folder, which is where the URI below points.
		Common.File.Copy(modexcel.mostCurrent._main._tplocation,_fl+".xls",_fp._sharedfolder,_fl+".xls");
		// The stream extra carries a content URI from the provider rather than a raw file path.
		_ui.PutExtra("android.intent.extra.STREAM",_fp._getfileuri(_fl+".xls"));
		_ui.SetType("application/*");
		((android.content.Intent)_ui.getObject()).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// Starts the SEND intent. The read-URI flag added just above lets the receiving app open
		// the shared file.
		Common.StartActivity(((ba.processBA == null) ? ba : ba.processBA),_ui.getObject());
		return "";
	}
	/**
	 * Exports a table1d. Only columns whose header label is visible are written, packed to the
	 * left with no gaps, and each column's width comes from its label's width. Returns an empty
	 * string once the share intent has been started.
	 */
	public static String _savetabletoexcel_d1(BA ba, table1d _tbl, String _fl) throws Exception{
		int _i = 0;
		int _y = 0;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper _wfl = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper _wsheet = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _wrowf = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _wcell = null;
		anywheresoftware.b4a.objects.LabelWrapper _tmpl = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _wnorm = null;
		fileprovider _fp = null;
		anywheresoftware.b4a.objects.IntentWrapper _ui = null;
		 
		Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),false);
		modexcel.mostCurrent._mod1._do_events(ba);
		_wfl = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper();
		if (Common.File.Exists(modexcel.mostCurrent._main._tplocation,_fl+".xls")) {
			Common.File.Delete(modexcel.mostCurrent._main._tplocation,_fl+".xls");
		}
		_wfl.Initialize(modexcel.mostCurrent._main._tplocation,_fl+".xls");
		_wsheet = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper();
		_wsheet = _wfl.AddSheet("Sheet1",0);
		 
		_wrowf = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
		 
		_wrowf.Initialize2(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.FONT_ARIAL,(int) (10),true,false,false,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_GREEN);
		_wrowf.setHorizontalAlignment(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.HALIGN_CENTRE);
		_wrowf.SetBorder(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_ALL,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_STYLE_MEDIUM,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_BLACK);
		_wrowf.SetBorder(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_BOTTOM,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_STYLE_THICK,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_BLUE);
		_wrowf.setVertivalAlignment(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.VALIGN_CENTRE);
		_wrowf.setBackgroundColor(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_GREY_25_PERCENT);
		// From here on, _y counts sheet columns separately from the table column index _i.
		_y = (int) (0);
		{
			final int step17 = 1;
			// Walks over every table column, visible or not, but _y advances only for visible
			// ones. With column 1 hidden, table columns 0 and 2 land in sheet columns 0 and 1.
			final int limit17 = (int) (_tbl._columncount()-1);
			_i = (int) (0) ;
			for (;_i <= limit17 ;_i = _i + step17 ) {
				_tmpl = new anywheresoftware.b4a.objects.LabelWrapper();
				 
				_tmpl = _tbl._getheader(_i);
				// A hidden column gets no header cell and no width, and it does not use up a sheet
				// column.
				if (_tmpl.getVisible()) {
					_wcell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
					_wcell.InitializeText(_y,0,_tmpl.getText());
					_wcell.SetCellFormat(_wrowf);
					_wsheet.AddCell((jxl.write.WritableCell)(_wcell.getObject()));
					 
					// Same width rule applied to the label's width. For example, a width of 240
					// with _reheight 1.5 gives 240/15 = 16.
					_wsheet.SetColumnWidth(_y,(int) (_tmpl.getWidth()/(double)(modexcel.mostCurrent._main._reheight*10)));
					_y = (int) (_y+1);
				}
			}
		};
		_wsheet.SetRowHeight((int) (0),(float) (15));
		_wnorm = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
		_wnorm.Initialize();
		_wnorm.setHorizontalAlignment(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.HALIGN_CENTRE);
		// Reset so the data pass fills sheet columns in the same order as the header pass. This
		// holds only if no column's visibility changes between the two passes.
		_y = (int) (0);
		{
			final int step31 = 1;
			final int limit31 = (int) (_tbl._columncount()-1);
			_i = (int) (0) ;
			for (;_i <= limit31 ;_i = _i + step31 ) {
				_tmpl = new anywheresoftware.b4a.objects.LabelWrapper();
				_tmpl = _tbl._getheader(_i);
				// Data is written column by column: every row of one visible column is filled
				// before moving to the next.
				if (_tmpl.getVisible()) {
					{
						final int step35 = 1;
						final int limit35 = (int) (_tbl._rowcount()-1);
						int _z = 0 ;
						for (;_z <= limit35 ;_z = _z + step35 ) {
							_wcell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
							// _getvalue takes the column first, then the row. Table row z goes to
							// sheet row z+1, below the header.
							_wcell.InitializeText(_y,(int) (_z+1),_tbl._getvalue(_i,_z));
							_wcell.SetCellFormat(_wnorm);
							_wsheet.AddCell((jxl.write.WritableCell)(_wcell.getObject()));
						}
					};
					 
					// Advances once per visible column, after all of that column's rows are
					// written, to stay aligned with the header's column.
					_y = (int) (_y+1);
				}
			}
		};
		// Closing finishes the file before it is copied for sharing.
		_wfl.Write();
		_wfl.Close();
		 
		Common.ProgressDialogHide();
		_fp = new fileprovider();
		_ui = new anywheresoftware.b4a.objects.IntentWrapper();
		_fp._initialize(((ba.processBA == null) ? ba : ba.processBA));
		_ui.Initialize("android.intent.action.SEND","");
		// Shares the file through the provider's folder under the same name, in the same way as
		// the cursor exporter.
		Common.File.Copy(modexcel.mostCurrent._main._tplocation,_fl+".xls",_fp._sharedfolder,_fl+".xls");
		_ui.PutExtra("android.intent.extra.STREAM",_fp._getfileuri(_fl+".xls"));
		_ui.SetType("application/*");
		((android.content.Intent)_ui.getObject()).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// Launches the share intent using the same process-level BA choice as the provider set-up.
		Common.StartActivity(((ba.processBA == null) ? ba : ba.processBA),_ui.getObject());
		return "";
	}
	/**
	 * Runs the same steps as the table1d exporter on a table2d. It relies on _columncount,
	 * _rowcount, _getheader and _getvalue having the same meaning as on table1d. Returns an empty
	 * string once the share intent has been started.
	 */
	public static String _savetabletoexcel_d2(BA ba, table2d _tbl, String _fl) throws Exception{
		int _i = 0;
		int _y = 0;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper _wfl = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper _wsheet = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _wrowf = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _wcell = null;
		anywheresoftware.b4a.objects.LabelWrapper _tmpl = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _wnorm = null;
		fileprovider _fp = null;
		anywheresoftware.b4a.objects.IntentWrapper _ui = null;
		 
		Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),false);
		modexcel.mostCurrent._mod1._do_events(ba);
		_wfl = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper();
		if (Common.File.Exists(modexcel.mostCurrent._main._tplocation,_fl+".xls")) {
			Common.File.Delete(modexcel.mostCurrent._main._tplocation,_fl+".xls");
		}
		_wfl.Initialize(modexcel.mostCurrent._main._tplocation,_fl+".xls");
		_wsheet = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper();
		_wsheet = _wfl.AddSheet("Sheet1",0);
		 
		_wrowf = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
		 
		_wrowf.Initialize2(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.FONT_ARIAL,(int) (10),true,false,false,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_GREEN);
		_wrowf.setHorizontalAlignment(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.HALIGN_CENTRE);
		_wrowf.SetBorder(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_ALL,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_STYLE_MEDIUM,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_BLACK);
		_wrowf.SetBorder(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_BOTTOM,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_STYLE_THICK,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_BLUE);
		_wrowf.setVertivalAlignment(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.VALIGN_CENTRE);
		_wrowf.setBackgroundColor(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_GREY_25_PERCENT);
		_y = (int) (0);
		{
			final int step17 = 1;
			// Covers every column, so hidden ones are looked at too; they are skipped only by the
			// visibility test.
			final int limit17 = (int) (_tbl._columncount()-1);
			_i = (int) (0) ;
			for (;_i <= limit17 ;_i = _i + step17 ) {
				_tmpl = new anywheresoftware.b4a.objects.LabelWrapper();
				 
				_tmpl = _tbl._getheader(_i);
				// A hidden column adds nothing to the header row, so later visible columns shift
				// left one sheet column each.
				if (_tmpl.getVisible()) {
					_wcell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
					_wcell.InitializeText(_y,0,_tmpl.getText());
					_wcell.SetCellFormat(_wrowf);
					_wsheet.AddCell((jxl.write.WritableCell)(_wcell.getObject()));
					 
					// The width comes from the header label's width divided by _reheight*10,
					// truncated toward zero.
					_wsheet.SetColumnWidth(_y,(int) (_tmpl.getWidth()/(double)(modexcel.mostCurrent._main._reheight*10)));
					_y = (int) (_y+1);
				}
			}
		};
		_wsheet.SetRowHeight((int) (0),(float) (15));
		_wnorm = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
		_wnorm.Initialize();
		_wnorm.setHorizontalAlignment(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.HALIGN_CENTRE);
		// Must restart at 0 so each visible column's data lines up under its header.
		_y = (int) (0);
		{
			final int step31 = 1;
			final int limit31 = (int) (_tbl._columncount()-1);
			_i = (int) (0) ;
			for (;_i <= limit31 ;_i = _i + step31 ) {
				_tmpl = new anywheresoftware.b4a.objects.LabelWrapper();
				_tmpl = _tbl._getheader(_i);
				if (_tmpl.getVisible()) {
					{
						final int step35 = 1;
						// An empty table gives a limit of -1, so the visible columns keep their
						// headers but get no data cells.
						final int limit35 = (int) (_tbl._rowcount()-1);
						int _z = 0 ;
						for (;_z <= limit35 ;_z = _z + step35 ) {
							_wcell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
							// The column index comes before the row index. Sheet row z+1 keeps the
							// data below the header row.
							_wcell.InitializeText(_y,(int) (_z+1),_tbl._getvalue(_i,_z));
							_wcell.SetCellFormat(_wnorm);
							_wsheet.AddCell((jxl.write.WritableCell)(_wcell.getObject()));
						}
					};
					 
					// Moves to the next sheet column only after a visible column has been written
					// in full.
					_y = (int) (_y+1);
				}
			}
		};
		// The workbook is closed before it is copied, so the shared copy is complete.
		_wfl.Write();
		_wfl.Close();
		 
		Common.ProgressDialogHide();
		_fp = new fileprovider();
		_ui = new anywheresoftware.b4a.objects.IntentWrapper();
		_fp._initialize(((ba.processBA == null) ? ba : ba.processBA));
		_ui.Initialize("android.intent.action.SEND","");
		Common.File.Copy(modexcel.mostCurrent._main._tplocation,_fl+".xls",_fp._sharedfolder,_fl+".xls");
		_ui.PutExtra("android.intent.extra.STREAM",_fp._getfileuri(_fl+".xls"));
		_ui.SetType("application/*");
		((android.content.Intent)_ui.getObject()).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// Starts the SEND intent. The grant flag lets the chosen app read the provider URI.
		Common.StartActivity(((ba.processBA == null) ? ba : ba.processBA),_ui.getObject());
		return "";
	}
	/**
	 * Exports a list whose items are each a String[]. _scols gives the header texts, _scolsize
	 * their widths, and _fids gives, for each output column, the index to read in every item.
	 * Returns an empty string once the share intent has been started.
	 */
	public static String _savetabletoexcel_list(BA ba, anywheresoftware.b4a.objects.collections.List _lst, String[] _scols, int[] _fids, double[] _scolsize, String _fl) throws Exception{
		int _i = 0;
		int _y = 0;
		String[] _tmps = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper _wfl = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper _wsheet = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _wrowf = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _wcell = null;
		anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _wnorm = null;
		fileprovider _fp = null;
		anywheresoftware.b4a.objects.IntentWrapper _ui = null;
		 
		Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),false);
		modexcel.mostCurrent._mod1._do_events(ba);
		_wfl = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper();
		if (Common.File.Exists(modexcel.mostCurrent._main._tplocation,_fl+".xls")) {
			Common.File.Delete(modexcel.mostCurrent._main._tplocation,_fl+".xls");
		}
		_wfl.Initialize(modexcel.mostCurrent._main._tplocation,_fl+".xls");
		_wsheet = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper();
		_wsheet = _wfl.AddSheet("Sheet1",0);
		 
		_wrowf = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
		 
		_wrowf.Initialize2(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.FONT_ARIAL,(int) (10),true,false,false,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_GREEN);
		_wrowf.setHorizontalAlignment(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.HALIGN_CENTRE);
		_wrowf.SetBorder(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_ALL,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_STYLE_MEDIUM,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_BLACK);
		_wrowf.SetBorder(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_BOTTOM,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.BORDER_STYLE_THICK,anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_BLUE);
		_wrowf.setVertivalAlignment(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.VALIGN_CENTRE);
		_wrowf.setBackgroundColor(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.COLOR_GREY_25_PERCENT);
		_y = (int) (0);
		{
			final int step13 = 1;
			// Header cells and widths come straight from the arrays, so _scolsize needs at least
			// _scols.length entries.
			final int limit13 = (int) (_scols.length-1);
			_i = (int) (0) ;
			for (;_i <= limit13 ;_i = _i + step13 ) {
				_wcell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
				_wcell.InitializeText(_y,0,_scols[_i]);
				_wcell.SetCellFormat(_wrowf);
				_wsheet.AddCell((jxl.write.WritableCell)(_wcell.getObject()));
				 
				// Same width rule as the other exporters. For example, a size of 150 with
				// _reheight 1 gives 150/10 = 15.
				_wsheet.SetColumnWidth(_y,(int) (_scolsize[_i]/(double)(modexcel.mostCurrent._main._reheight*10)));
				_y = (int) (_y+1);
			}
		};
		_wsheet.SetRowHeight((int) (0),(float) (15));
		_wnorm = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
		_wnorm.Initialize();
		_wnorm.setHorizontalAlignment(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper.HALIGN_CENTRE);
		{
			final int step26 = 1;
			// An empty list gives a limit of -1, so the file holds only the header.
			final int limit26 = (int) (_lst.getSize()-1);
			_i = (int) (0) ;
			for (;_i <= limit26 ;_i = _i + step26 ) {
				// An item that is not a String[] makes this cast throw ClassCastException.
				_tmps = (String[])(_lst.Get(_i));
				{
					final int step28 = 1;
					final int limit28 = (int) (_scols.length-1);
					_y = (int) (0) ;
					for (;_y <= limit28 ;_y = _y + step28 ) {
						_wcell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
						// _fids maps each output column to an item field. For example, _fids {2,
						// 0} puts item[2] in column 0 and item[0] in column 1. Every _fids entry
						// must be a valid index into each item, and _fids needs at least
						// _scols.length entries.
						_wcell.InitializeText(_y,(int) (_i+1),_tmps[_fids[_y]]);
						_wcell.SetCellFormat(_wnorm);
						_wsheet.AddCell((jxl.write.WritableCell)(_wcell.getObject()));
					}
				}
			}
		};
		// The file is written and closed before the progress dialog is hidden and the copy is
		// made.
		_wfl.Write();
		_wfl.Close();
		 
		Common.ProgressDialogHide();
		_fp = new fileprovider();
		_ui = new anywheresoftware.b4a.objects.IntentWrapper();
		_fp._initialize(((ba.processBA == null) ? ba : ba.processBA));
		_ui.Initialize("android.intent.action.SEND","");
		// Copies the finished file into the shared folder that the provider URI refers to.
		Common.File.Copy(modexcel.mostCurrent._main._tplocation,_fl+".xls",_fp._sharedfolder,_fl+".xls");
		_ui.PutExtra("android.intent.extra.STREAM",_fp._getfileuri(_fl+".xls"));
		_ui.SetType("application/*");
		((android.content.Intent)_ui.getObject()).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// Hands the file to whichever app handles the SEND intent. The read grant covers the
		// content URI.
		Common.StartActivity(((ba.processBA == null) ? ba : ba.processBA),_ui.getObject());
		return "";
	}
}
