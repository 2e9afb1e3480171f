-- The work database, built into the asset data.db; main copies it to TEMP/Temp.db at start (and
-- again when Temp.db cannot be read). It holds the visits list head (ACC_C, read at start), the
-- cart of FrmN300 (Stock_F, Stock_G, same columns as in the company file) and the scale and
-- colour barcodes of ItemOrder4 (Stock_M). The report tables FrmAN2/FrmIN24 are made by mod3.

CREATE TABLE ACC_C ([Number] integer PRIMARY KEY AUTOINCREMENT, [UUID] nvarchar, [Date] date,
 [TimeIn] nvarchar, [TimeOut] nvarchar, [Name] nvarchar, [NoInv] nvarchar, [NoInvE] nvarchar,
 [SolNet] float, [SSendE] nvarchar, [Lat] nvarchar, [Lon] nvarchar);
CREATE TABLE Stock_F ([Number] integer PRIMARY KEY AUTOINCREMENT, [Date] date, [NumB] int,
 [NumInv] nvarchar, [NumOrder] nvarchar, [NumRec] bigint, [CodeInv] tinyint, [NoInv] nvarchar,
 [NoInvE] nvarchar, [Total] float, [SolNet] float, [SolH] float, [SolOther] float, [SolD] float,
 [SolPay] float, [SolRet] float, [MVAT] float, [Discount] float, [Money] nvarchar, [RMoney] nvarchar,
 [SolM] float, [NumCode] bigint, [Code] nvarchar, [Name] nvarchar, [NCustomer] int, [CCode] nvarchar,
 [Customer] nvarchar, [TSale] nvarchar, [TSaleE] nvarchar, [TPay] nvarchar, [TPayE] nvarchar,
 [PayTime] int, [Note] nvarchar, [SalesMan] nvarchar, [Audit] Bool, [SP] Bool, [Send] Bool, [SSend] Bool,
 [SSendE] nvarchar, [Pay] nvarchar, [PayE] nvarchar, [Payment] nvarchar, [CPay] float, [FPay] nvarchar,
 [UserName] nvarchar, [LastDate] date, [UUID] nvarchar);
CREATE TABLE Stock_G ([G_UUID] nvarchar, [Num] int, [Stock] nvarchar, [SGroup] nvarchar,
 [NumCode] nvarchar, [Code] nvarchar, [Name] nvarchar, [Serial] nvarchar, [BarCode] nvarchar,
 [Note] nvarchar, [Mensure] nvarchar, [Color] nvarchar, [Date1] date, [Date2] date, [Type] nvarchar,
 [TypeE] nvarchar, [Discount] float, [VAT] float, [Qty] float, [UPrice] float, [Total] float,
 [TVAT] float, [SolRet] float, [Gather] Bool, [TPrice] nvarchar);
CREATE TABLE Stock_M ([Number] integer PRIMARY KEY AUTOINCREMENT, [Name] nvarchar, [Note] nvarchar,
 [Qty] float, [M_UUID] nvarchar);
