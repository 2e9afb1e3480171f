-- The app's own database, built into the asset database.db; main copies it to DATA/Database.db on
-- first start. It holds the server settings (ConnectionToServer is left empty: main adds its row
-- with the device language), the registration row (Users, empty: the first start adds it, within
-- the trial; no licence key), the company file list (Files, empty: FrmNew adds the company) and
-- the ACC_T rows that mod5 reads at start: the list names (-9..-26, Num = index), the POS printer
-- settings (62 rows -99, read by position in Num order) and the stored version (-109).

CREATE TABLE ConnectionToServer ([OnLocalComputer] Bool, [OnComputerServer] Bool,
 [ServerIPAddress] nvarchar, [ServerName] nvarchar, [UserName] nvarchar, [UserPassword] nvarchar,
 [SType] int, [Lang] int);
CREATE TABLE ConnectionImport AS SELECT * FROM ConnectionToServer;
CREATE TABLE ConnectionExport AS SELECT * FROM ConnectionToServer;
-- import: the FTP server (ServerName holds the port); export: the MySQL server (SType 0)
INSERT INTO ConnectionImport VALUES ('False', 'False', '127.0.0.1', '2121', 'salesman', 'salesman', 0, 0);
INSERT INTO ConnectionExport VALUES ('False', 'False', '127.0.0.1', 'salesman', 'salesman', 'salesman', 0, 0);
CREATE TABLE Users ([Number] int, [UserName] nvarchar, [Phone] nvarchar, [EMail] nvarchar,
 [PCode] nvarchar, [Company] nvarchar, [LastUpload] date);
CREATE TABLE Files ([DataName] nvarchar, [FileName] nvarchar, [Type] nvarchar);
CREATE TABLE ACC_T ([Number] int, [T_UUID] nvarchar, [NumK] int, [Num] int, [Note] nvarchar,
 [NumDoc] nvarchar, [Amount] int);

-- lists of main: Number -9/-10 methodofpay (Arabic/English), -11/-12 finalaccount,
-- -13/-14 listtype, -15/-16 customertype, -17/-18 producttype, -19/-20 paymenttype,
-- -21/-22 accounttype, -23/-24 balancetype, -25/-26 operationtype (by document type)
CREATE TEMP TABLE L (N, I, AR, EN);
INSERT INTO L VALUES (9, 0, 'نقدي', 'Cash'), (9, 1, 'آجل', 'Credit'), (9, 2, 'بنك', 'Bank'),
 (9, 3, 'شيك', 'Cheque'), (9, 4, 'بطاقة', 'Card'),
 (11, 0, 'الميزانية', 'Balance Sheet'), (11, 1, 'المتاجرة', 'Trading'),
 (11, 2, 'الأرباح والخسائر', 'Profit And Loss'), (11, 3, 'التشغيل', 'Operating'),
 (11, 4, 'التصنيع', 'Manufacturing'),
 (13, 0, 'عام', 'General'), (13, 1, 'رئيسي', 'Main'), (13, 2, 'فرعي', 'Sub'),
 (15, 0, 'زبون', 'Customer'), (15, 1, 'مورد', 'Supplier'), (15, 2, 'زبون ومورد', 'Customer & Supplier'),
 (17, 0, 'مادة', 'Goods'), (17, 1, 'خدمة', 'Service'),
 (19, 0, 'نقداً', 'Cash'), (19, 1, 'آجل', 'Credit'), (19, 2, 'يومي', 'Daily'), (19, 3, 'أسبوعي', 'Weekly'),
 (19, 4, 'نصف شهري', 'Half Monthly'), (19, 5, 'شهري', 'Monthly'), (19, 6, 'كل شهرين', 'Two Months'),
 (19, 7, 'ربع سنوي', 'Quarterly'), (19, 8, 'نصف سنوي', 'Half Yearly'), (19, 9, 'سنوي', 'Yearly'),
 (19, 10, 'أخرى', 'Other'),
 (21, 0, 'مدين', 'Debit'), (21, 1, 'دائن', 'Credit'),
 (23, 0, 'مرحل', 'Posted'), (23, 1, 'غير مرحل', 'Not Posted'), (23, 2, 'مدين', 'Debit'),
 (23, 3, 'دائن', 'Credit'),
 (25, 0, 'فاتورة مشتريات', 'Purchase Invoice'), (25, 1, 'فاتورة مبيعات', 'Sales Invoice'),
 (25, 2, 'مرتجع مشتريات', 'Returned Purchase Invoice'), (25, 3, 'مرتجع مبيعات', 'Returned Sales Invoice'),
 (25, 4, 'سند إدخال', 'Entry Note'), (25, 5, 'سند إخراج', 'Delivery Note'),
 (25, 6, 'قائمة مرتجعات', 'Return List'), (25, 7, 'فاتورة نقطة بيع', 'POS Invoice'),
 (25, 8, 'مرتجع نقطة بيع', 'Returned POS Invoice'), (25, 10, 'بضاعة أول المدة', 'Opening Stock'),
 (25, 12, 'طلبية مبيعات', 'Sales Order'), (25, 13, 'طلبية مشتريات', 'Purchase Order'),
 (25, 20, 'مناقلة', 'Transfer'), (25, 21, 'تحميل', 'Loading'), (25, 22, 'تفريغ', 'Unloading');
INSERT INTO ACC_T (Number, T_UUID, NumK, Num, Note, NumDoc, Amount)
 SELECT -N, '', 0, I, AR, '', 0 FROM L UNION ALL SELECT -N - 1, '', 0, I, EN, '', 0 FROM L;
DROP TABLE L;

-- POS printer (mod5._read_pos_printer, by position): 0 NumK invoice language flag, Note printer 1;
-- 1 Note printer 2, NumK copies; 2 NumK item lines flag, Note logo file; 3 NumK paper size, Note
-- logo width; 4 Note logo height, NumK QR flag; 5-9 header lines (Note) and font sizes (NumK);
-- 10-14 footer lines and font sizes; 15 NumK barcode flag; 15-29 NumDoc 'X' = check 1..15;
-- 30 NumK line flag; 30-37 Note column titles; 38-61 NumDoc 'X' = check 16..39, NumK widths.
-- Shipped: QR and barcode on; item name (39, width 1 keeps its flag), Qty, Price, Total columns
-- (40-42) under the titles of 30-33; Sub Total (50) and Total Amount (56).
INSERT INTO ACC_T (Number, T_UUID, NumK, Num, Note, NumDoc, Amount)
 WITH RECURSIVE n(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM n WHERE i < 61)
 SELECT -99, '', CASE WHEN i IN (1, 4, 15, 39) THEN 1 WHEN i = 3 THEN 80 WHEN i = 5 THEN 18 WHEN i BETWEEN 6 AND 14 THEN 14
 WHEN i = 40 THEN 110 WHEN i = 41 THEN 130 WHEN i = 42 THEN 150 ELSE 0 END, i,
 CASE i WHEN 2 THEN 'logo.jpg' WHEN 3 THEN '200' WHEN 4 THEN '100' WHEN 5 THEN 'Company Name'
 WHEN 10 THEN 'Thank You' WHEN 30 THEN 'Item' WHEN 31 THEN 'Qty' WHEN 32 THEN 'Price' WHEN 33 THEN 'Total' ELSE '' END,
 CASE WHEN i BETWEEN 15 AND 29 OR i BETWEEN 39 AND 42 OR i IN (50, 56) THEN 'X' ELSE '' END, 0 FROM n;
INSERT INTO ACC_T (Number, T_UUID, NumK, Num, Note, NumDoc, Amount) VALUES (-109, '', 0, 0, '05-05-2023', '', 0);
