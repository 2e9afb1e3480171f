-- The printers list, built into the asset printers.db; main copies it to DSG/printers.db on first
-- start, Printers and PrintPreview open it. Empty: the Printers screen adds the printers.
CREATE TABLE Printers ([Number] integer PRIMARY KEY AUTOINCREMENT, [Code] nvarchar,
 [PrinterName] nvarchar, [Company] nvarchar, [Model] nvarchar, [PrinterIP] nvarchar,
 [ConnectionType] nvarchar, [PageSize] nvarchar, [CashBox] nvarchar, [PaperCut] nvarchar,
 [Alarm] nvarchar);
