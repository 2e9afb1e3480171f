-- The printers list, built into the asset printers.db; main copies it to DSG/printers.db on first
-- start, Printers and PrintPreview open it. It ships printer #1 (Preview: the PDF on screen), which the
-- Printers screen opens first and never deletes; the Printers screen adds the others.
CREATE TABLE Printers ([Number] integer PRIMARY KEY AUTOINCREMENT, [Code] nvarchar,
 [PrinterName] nvarchar, [Company] nvarchar, [Model] nvarchar, [PrinterIP] nvarchar,
 [ConnectionType] nvarchar, [PageSize] nvarchar, [CashBox] nvarchar, [PaperCut] nvarchar,
 [Alarm] nvarchar);
INSERT INTO Printers ([Number],[Code],[PrinterName],[Company],[Model],[PrinterIP],[ConnectionType],[PageSize],[CashBox],[PaperCut],[Alarm])
 VALUES (1,'1000001','Preview','Thermal Printer','','','Preview','576','','','|300');
