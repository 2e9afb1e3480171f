-- Company file schema, built into the asset company.db. FrmNew copies it to DATA/<FileName>.db
-- and adds user 1 (Users, Constants, Others, Emp_Users through mod1._add_rec_empty).
-- Tables and columns as the code's SQL names them; the views give the joined and summed forms the
-- reports, the stock engine and arrangement read. Column types follow the getters the code uses.
-- Rows: the document models (ACC_T T_UUID '0', one NumK a model, rows Num 101..231 read by mod5 and
-- edited by models), price names (-3/-4), product statuses (-5/-6), the part (-110), one currency
-- and one warehouse.

CREATE TABLE ACC_A ([Number] integer PRIMARY KEY AUTOINCREMENT, [Code] nvarchar, [Name] nvarchar,
 [CodeR] nvarchar, [NameR] nvarchar, [Mos] int, [NoName] Bool, [SNoName] nvarchar, [SNoNameE] nvarchar,
 [NameKh] nvarchar, [NameKhE] nvarchar, [Maden] float, [Daen] float, [Sol] float, [Bak] float,
 [Rased] float, [SRased] nvarchar, [SRasedE] nvarchar, [Money] nvarchar, [RMoney] nvarchar,
 [Kind] nvarchar, [KindE] nvarchar, [KindR] nvarchar, [Date] date, [Note] nvarchar,
 [Nationality] nvarchar, [Phone1] nvarchar, [Phone2] nvarchar, [Phone3] nvarchar, [Fax] nvarchar,
 [Identity] nvarchar, [EMail] nvarchar, [Web] nvarchar, [Addr1] nvarchar, [Addr2] nvarchar,
 [Addr3] nvarchar, [Addr4] nvarchar, [Addr5] nvarchar, [Addr6] nvarchar, [TSale] nvarchar,
 [TSaleE] nvarchar, [Discount] float, [Gift] Bool, [TPay] nvarchar, [TPayE] nvarchar, [Day] nvarchar,
 [PayPer] float, [SP] Bool, [Tools] Bool, [SSelect] nvarchar, [UserName] nvarchar, [LastDate] date,
 [UUID] nvarchar);
CREATE TABLE ACC_B ([Number] integer PRIMARY KEY AUTOINCREMENT, [Code] nvarchar, [Name] nvarchar,
 [CodeR] nvarchar, [NameR] nvarchar, [Mos] int, [NoName] Bool, [SNoName] nvarchar, [SNoNameE] nvarchar,
 [Maden] float, [Daen] float, [Rased] float, [SRased] nvarchar, [SRasedE] nvarchar, [FRased] float,
 [Money] nvarchar, [RMoney] nvarchar, [KindR] nvarchar, [Note] nvarchar, [Nationality] nvarchar,
 [Phone1] nvarchar, [Phone2] nvarchar, [Phone3] nvarchar, [Fax] nvarchar, [Identity] nvarchar,
 [Addr1] nvarchar, [Addr2] nvarchar, [Addr3] nvarchar, [Addr4] nvarchar, [Addr5] nvarchar,
 [Addr6] nvarchar, [Allow] float, [SP] Bool, [SSelect] nvarchar, [UserName] nvarchar, [LastDate] date,
 [UUID] nvarchar);
-- salesman visits (frmvisits)
CREATE TABLE ACC_C ([Number] integer PRIMARY KEY AUTOINCREMENT, [UUID] nvarchar, [Date] date,
 [TimeIn] nvarchar, [TimeOut] nvarchar, [Name] nvarchar, [NoInv] nvarchar, [NoInvE] nvarchar,
 [SolNet] float, [SSendE] nvarchar, [Lat] nvarchar, [Lon] nvarchar);
-- voucher headers (Code = voucher type) and their lines
CREATE TABLE ACC_D ([Number] integer PRIMARY KEY AUTOINCREMENT, [Date] date, [NumB] int,
 [NumRec] nvarchar, [NumInv] bigint, [Code] tinyint, [NoInv] nvarchar, [NoInvE] nvarchar, [Maden] float,
 [Daen] float, [Betwen] float, [Money] nvarchar, [RMoney] nvarchar, [SolM] float, [NumCodeD] bigint,
 [CodeD] nvarchar, [NameD] nvarchar, [Note] nvarchar, [Abeer] Bool, [SP] Bool, [Audit] Bool, [Send] Bool,
 [SSend] Bool, [SSendE] nvarchar, [UserName] nvarchar, [LastDate] date, [UUID] nvarchar);
CREATE TABLE ACC_E ([E_UUID] nvarchar, [Num] int, [Money] nvarchar, [RMoney] nvarchar, [SolM] float,
 [NumCode] nvarchar, [Code] nvarchar, [Name] nvarchar, [Maden] float, [Daen] float, [Note] nvarchar,
 [Abeer] Bool, [SNumInv] nvarchar, [NumInv] bigint, [SNumDoc] nvarchar, [NumDoc] nvarchar, [Type] int,
 [NCustomer] int, [CCode] nvarchar, [Customer] nvarchar, [Date] date);
-- settings rows: document models (T_UUID '0'), lists (-3..-6, -110)
CREATE TABLE ACC_T ([Number] int, [T_UUID] nvarchar, [NumK] int, [Num] int, [Note] nvarchar,
 [NumDoc] nvarchar, [Amount] int);
CREATE TABLE ACC_Y ([Number] integer PRIMARY KEY AUTOINCREMENT, [Money] nvarchar, [RMoney] nvarchar,
 [PMoney] nvarchar, [SolM] float, [SolN] float, [SolO] int, [UserName] nvarchar, [LastDate] date,
 [UUID] nvarchar);
CREATE TABLE ACC_Z ([Number] integer PRIMARY KEY AUTOINCREMENT, [Ras] nvarchar, [UserName] nvarchar,
 [LastDate] date, [UUID] nvarchar);
CREATE TABLE Emp_A ([Number] integer PRIMARY KEY AUTOINCREMENT, [CCode] nvarchar, [Customer] nvarchar);
CREATE TABLE Stock_A ([Number] integer PRIMARY KEY AUTOINCREMENT, [Code] nvarchar, [NameA] nvarchar,
 [NameE] nvarchar, [NoPec] nvarchar, [NoPecE] nvarchar, [Gather] Bool, [FileName] nvarchar, [GNum] int,
 [GCode] nvarchar, [SGroup] nvarchar, [Quality] nvarchar, [Mensure] nvarchar, [Source] nvarchar,
 [Place] nvarchar, [Maker] nvarchar, [Color] nvarchar, [Origin] nvarchar, [Style] nvarchar,
 [Type1] nvarchar, [Type2] nvarchar, [Serial1] nvarchar, [Serial2] nvarchar, [NumType] float,
 [DefType] Bool, [NumLow] float, [NumHigh] float, [FNum1] float, [FNum2] float, [NumIn1] float,
 [NumIn2] float, [NumOut1] float, [NumOut2] float, [NumNow1] float, [NumNow2] float, [UFNum1] float,
 [UFNum2] float, [UNumIn1] float, [UNumIn2] float, [UNumOut1] float, [UNumOut2] float, [UNumNow1] float,
 [UNumNow2] float, [NH] float, [VAT] float, [Gift] float, [NumG] int, [CodeG] nvarchar, [TypeG1] nvarchar,
 [NumT] float, [TypeG2] nvarchar, [Money] nvarchar, [RMoney] nvarchar, [NoTK] nvarchar, [NoTKE] nvarchar,
 [Pur01] float, [Pur02] float, [Pur03] float, [Pur04] float, [Pur05] float, [Pur06] float, [Pur11] float,
 [Pur12] float, [Pur13] float, [Pur14] float, [Pur15] float, [Pur16] float, [PurF11] float,
 [PurF12] float, [PurF21] float, [PurF22] float, [Sale01] float, [Sale02] float, [Sale03] float,
 [Sale04] float, [Sale05] float, [Sale06] float, [Sale11] float, [Sale12] float, [Sale13] float,
 [Sale14] float, [Sale15] float, [Sale16] float, [LSale1] float, [OSale1] float, [WSale1] float,
 [ASale1] float, [LSale2] float, [OSale2] float, [WSale2] float, [ASale2] float, [Rased1] float,
 [Rased2] float, [SolRet] float, [Note] nvarchar, [SP] Bool, [SSelect] nvarchar, [UserName] nvarchar,
 [LastDate] date, [UUID] nvarchar);
-- third unit and per-warehouse figures of an item (B_UUID = Stock_A.UUID)
CREATE TABLE Stock_B ([B_UUID] nvarchar, [Code] nvarchar, [Stock] nvarchar, [Mensure] nvarchar,
 [Color] nvarchar, [FNum1] float, [FNum2] float, [NumIn1] float, [NumIn2] float, [NumOut1] float,
 [NumOut2] float, [NumNow1] float, [NumNow2] float, [UFNum1] float, [UFNum2] float, [UNumIn1] float,
 [UNumIn2] float, [UNumOut1] float, [UNumOut2] float, [UNumNow1] float, [UNumNow2] float, [Pur01] float,
 [Pur02] float, [Pur03] float, [Pur04] float, [Pur05] float, [Pur06] float, [Pur11] float, [Pur12] float,
 [Pur13] float, [Pur14] float, [Pur15] float, [Pur16] float, [PurF11] float, [PurF12] float,
 [PurF21] float, [PurF22] float, [Sale01] float, [Sale02] float, [Sale03] float, [Sale04] float,
 [Sale05] float, [Sale06] float, [Sale11] float, [Sale12] float, [Sale13] float, [Sale14] float,
 [Sale15] float, [Sale16] float, [LSale1] float, [OSale1] float, [WSale1] float, [ASale1] float,
 [LSale2] float, [OSale2] float, [WSale2] float, [ASale2] float, [Rased1] float, [Rased2] float,
 [SolRet] float);
CREATE TABLE Stock_C ([C_UUID] nvarchar, [NumCode] nvarchar, [Code] nvarchar, [Name] nvarchar,
 [Mensure] nvarchar, [Color] nvarchar, [Type] nvarchar, [Qty] float, [TPrice] nvarchar, [UPrice] float,
 [Total] float);
CREATE TABLE Stock_D ([NumInv] nvarchar, [CodeA] nvarchar, [CodeB] nvarchar, [Date] date, [UPrice] float,
 [Money] nvarchar, [SolM] float, [Type] nvarchar);
-- document headers (CodeInv = document type) and their lines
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
CREATE TABLE Stock_H ([H_UUID] nvarchar, [Num] int, [Note] nvarchar);
CREATE TABLE Stock_I ([I_UUID] nvarchar, [Num] int, [SDesc] nvarchar, [Amount] float, [Note] nvarchar);
CREATE TABLE Stock_J ([NumInv] nvarchar, [Num] int, [Note] nvarchar);
-- item groups (W) and warehouses (V)
CREATE TABLE Stock_W ([Number] integer PRIMARY KEY AUTOINCREMENT, [Code] nvarchar, [Name] nvarchar,
 [Note] nvarchar, [UserName] nvarchar, [LastDate] date, [UUID] nvarchar);
CREATE TABLE Stock_V ([Number] integer PRIMARY KEY AUTOINCREMENT, [Code] nvarchar, [Name] nvarchar,
 [Note] nvarchar, [UserName] nvarchar, [LastDate] date, [UUID] nvarchar);
-- company users and their settings (one row each per user Number)
CREATE TABLE Users (
 [Number] integer PRIMARY KEY AUTOINCREMENT, [UserName] nvarchar, [PassWord] nvarchar, [Net] Bool,
 [Code] Bool, [U1] Bool, [U2] Bool, [U3] Bool, [U4] Bool, [U5] Bool, [U6] Bool, [U7] Bool, [U8] Bool,
 [U9] Bool, [U10] Bool, [U11] Bool, [U12] Bool, [U13] Bool, [U14] Bool, [U15] Bool, [U16] Bool,
 [U17] Bool, [U18] Bool, [U19] Bool, [U20] Bool, [U21] Bool, [U22] Bool, [U23] Bool, [U24] Bool,
 [U25] Bool, [U26] Bool, [U27] Bool, [U28] Bool, [U29] Bool, [U30] Bool, [U31] Bool, [U32] Bool,
 [U33] Bool, [U34] Bool, [U35] Bool, [U36] Bool, [U37] Bool, [U38] Bool, [U39] Bool, [U40] Bool,
 [U41] Bool, [U42] Bool, [U43] Bool, [U44] Bool, [U45] Bool, [U46] Bool, [U47] Bool, [U48] Bool,
 [U49] Bool, [U50] Bool, [U51] Bool, [U52] Bool, [U53] Bool, [U54] Bool, [U55] Bool, [U56] Bool,
 [U57] Bool, [U58] Bool, [U59] Bool, [U60] Bool, [U61] Bool, [U62] Bool, [U63] Bool, [U64] Bool,
 [U65] Bool, [U66] Bool, [U67] Bool, [U68] Bool, [U69] Bool, [U70] Bool, [U71] Bool, [U72] Bool,
 [U73] Bool, [U74] Bool, [U75] Bool, [U76] Bool, [U77] Bool, [U78] Bool, [U79] Bool, [U80] Bool,
 [U81] Bool, [U82] Bool, [U83] Bool, [U84] Bool, [U85] Bool, [U86] Bool, [U87] Bool, [U88] Bool,
 [U89] Bool, [U90] Bool, [U91] Bool, [U92] Bool, [U93] Bool, [U94] Bool, [U95] Bool, [U96] Bool,
 [U97] Bool, [U98] Bool, [U99] Bool, [U100] Bool, [U101] Bool, [U102] Bool, [U103] Bool, [U104] Bool,
 [U105] Bool, [U106] Bool, [U107] Bool, [U108] Bool, [U109] Bool, [U110] Bool, [U111] Bool, [U112] Bool,
 [U113] Bool, [U114] Bool, [U115] Bool, [U116] Bool, [U117] Bool, [U118] Bool, [U119] Bool, [U120] Bool,
 [U121] Bool, [U122] Bool, [U123] Bool, [U124] Bool, [U125] Bool, [U126] Bool, [U127] Bool, [U128] Bool,
 [U129] Bool, [U130] Bool, [U131] Bool, [U132] Bool, [U133] Bool, [U134] Bool, [U135] Bool, [U136] Bool,
 [U137] Bool, [U138] Bool, [U139] Bool, [U140] Bool, [U141] Bool, [U142] Bool, [U143] Bool, [U144] Bool,
 [U145] Bool, [U146] Bool, [U147] Bool, [U148] Bool, [U149] Bool, [U150] Bool, [U151] Bool, [U152] Bool,
 [U153] Bool, [U154] Bool, [U155] Bool, [U156] Bool, [U157] Bool, [U158] Bool, [U159] Bool, [U160] Bool,
 [U161] Bool, [U162] Bool, [U163] Bool, [U164] Bool, [U165] Bool, [U166] Bool, [U167] Bool, [U168] Bool,
 [U169] Bool, [UUID] nvarchar);
CREATE TABLE Emp_Users (
 [Number] integer PRIMARY KEY AUTOINCREMENT, [U1] Bool, [U2] Bool, [U3] Bool, [U4] Bool, [U5] Bool,
 [U6] Bool, [U7] Bool, [U8] Bool, [U9] Bool, [U10] Bool, [U11] Bool, [U12] Bool, [U13] Bool, [U14] Bool,
 [U15] Bool, [U16] Bool, [U17] Bool, [U18] Bool, [U19] Bool, [U20] Bool, [U21] Bool, [U22] Bool,
 [U23] Bool, [U24] Bool, [U25] Bool, [U26] Bool, [U27] Bool, [U28] Bool, [U29] Bool, [U30] Bool,
 [U31] Bool, [U32] Bool, [U33] Bool, [U34] Bool, [U35] Bool, [U36] Bool, [U37] Bool, [U38] Bool,
 [U39] Bool, [U40] Bool, [U41] Bool, [U42] Bool, [U43] Bool, [U44] Bool, [U45] Bool, [U46] Bool,
 [U47] Bool, [U48] Bool, [U49] Bool, [U50] Bool, [U51] Bool, [U52] Bool, [U53] Bool, [U54] Bool,
 [U55] Bool, [U56] Bool, [U57] Bool, [U58] Bool, [U59] Bool, [U60] Bool, [U61] Bool, [U62] Bool,
 [U63] Bool, [U64] Bool, [U65] Bool, [U66] Bool, [U67] Bool, [U68] Bool, [U69] Bool, [U70] Bool,
 [U71] Bool, [U72] Bool, [U73] Bool, [U74] Bool, [U75] Bool, [U76] Bool, [U77] Bool, [U78] Bool,
 [U79] Bool, [U80] Bool, [U81] Bool, [U82] Bool, [U83] Bool, [U84] Bool, [U85] Bool, [U86] Bool,
 [U87] Bool, [U88] Bool, [U89] Bool, [U90] Bool, [U91] Bool, [U92] Bool, [U93] Bool, [U94] Bool,
 [U95] Bool, [U96] Bool, [U97] Bool, [U98] Bool, [U99] Bool, [U100] Bool, [UUID] nvarchar);
CREATE TABLE Constants (
 [Number] integer PRIMARY KEY AUTOINCREMENT, [Check0] Bool, [Check1] Bool, [Check2] Bool, [Check3] Bool,
 [Check4] Bool, [Check5] Bool, [Check6] Bool, [Check7] Bool, [Check8] Bool, [Check9] Bool,
 [Check10] Bool, [Check11] Bool, [Check12] Bool, [Check13] Bool, [Check14] Bool, [Check15] Bool,
 [Check16] Bool, [Check17] Bool, [Check18] Bool, [Check19] Bool, [Check20] Bool, [Check21] Bool,
 [Check22] Bool, [Check23] Bool, [Check24] Bool, [Check25] Bool, [Check26] Bool, [Check27] Bool,
 [Check28] Bool, [Check29] Bool, [Check30] Bool, [Check31] Bool, [Check32] Bool, [Check33] Bool,
 [Check34] Bool, [Check35] Bool, [Check36] Bool, [Check37] Bool, [Check38] Bool, [Check39] Bool,
 [Stock] nvarchar, [SGroup] nvarchar, [Kind] nvarchar, [Money] nvarchar, [SalePrice] nvarchar,
 [SalePriceE] nvarchar, [PurPrice] nvarchar, [PurPriceE] nvarchar, [Code1] nvarchar, [Name1] nvarchar,
 [Code2] nvarchar, [Name2] nvarchar, [Code3] nvarchar, [Name3] nvarchar, [Code4] nvarchar,
 [Name4] nvarchar, [Code5] nvarchar, [Name5] nvarchar, [Code6] nvarchar, [Name6] nvarchar,
 [Code7] nvarchar, [Name7] nvarchar, [Code8] nvarchar, [Name8] nvarchar, [Code9] nvarchar,
 [Name9] nvarchar, [Code10] nvarchar, [Name10] nvarchar, [Code11] nvarchar, [Name11] nvarchar,
 [Code12] nvarchar, [Name12] nvarchar, [Code13] nvarchar, [Name13] nvarchar, [Code14] nvarchar,
 [Name14] nvarchar, [NumCode1] int, [NumCode2] int, [NumCode3] int, [NumCode4] int, [NumCode5] int,
 [NumCode6] int, [NumCode7] int, [NumCode8] int, [NumCode9] int, [NumCode10] int, [NumCode11] int,
 [NumCode12] int, [NumCode13] int, [NumCode14] int, [UserName] nvarchar, [Title1] nvarchar,
 [Title2] nvarchar, [Title3] nvarchar, [Digits] int, [SDataBase] nvarchar, [UUID] nvarchar);
CREATE TABLE Others (
 [Number] integer PRIMARY KEY AUTOINCREMENT, [Text01] nvarchar, [Text02] nvarchar, [Text03] nvarchar,
 [Text04] nvarchar, [Text05] nvarchar, [Text06] nvarchar, [Text07] nvarchar, [Text08] nvarchar,
 [Text09] nvarchar, [Text10] nvarchar, [Text11] nvarchar, [Text12] nvarchar, [Text13] nvarchar,
 [Text14] nvarchar, [Text15] nvarchar, [Text16] nvarchar, [Text17] nvarchar, [Text18] nvarchar,
 [Text19] nvarchar, [Text20] nvarchar, [UUID] nvarchar);

-- an item with its Stock_B row and the rate of its currency
CREATE VIEW StockAB AS
SELECT A.*, B.B_UUID, B.Code AS B_Code, B.Stock AS B_Stock, B.Mensure AS B_Mensure, B.Color AS B_Color,
 B.FNum1 AS B_FNum1, B.FNum2 AS B_FNum2, B.NumIn1 AS B_NumIn1, B.NumIn2 AS B_NumIn2, B.NumOut1 AS
 B_NumOut1, B.NumOut2 AS B_NumOut2, B.NumNow1 AS B_NumNow1, B.NumNow2 AS B_NumNow2, B.UFNum1 AS
 B_UFNum1, B.UFNum2 AS B_UFNum2, B.UNumIn1 AS B_UNumIn1, B.UNumIn2 AS B_UNumIn2, B.UNumOut1 AS
 B_UNumOut1, B.UNumOut2 AS B_UNumOut2, B.UNumNow1 AS B_UNumNow1, B.UNumNow2 AS B_UNumNow2, B.Pur01 AS
 B_Pur01, B.Pur02 AS B_Pur02, B.Pur03 AS B_Pur03, B.Pur04 AS B_Pur04, B.Pur05 AS B_Pur05, B.Pur06 AS
 B_Pur06, B.Pur11 AS B_Pur11, B.Pur12 AS B_Pur12, B.Pur13 AS B_Pur13, B.Pur14 AS B_Pur14, B.Pur15 AS
 B_Pur15, B.Pur16 AS B_Pur16, B.PurF11 AS B_PurF11, B.PurF12 AS B_PurF12, B.PurF21 AS B_PurF21, B.PurF22
 AS B_PurF22, B.Sale01 AS B_Sale01, B.Sale02 AS B_Sale02, B.Sale03 AS B_Sale03, B.Sale04 AS B_Sale04,
 B.Sale05 AS B_Sale05, B.Sale06 AS B_Sale06, B.Sale11 AS B_Sale11, B.Sale12 AS B_Sale12, B.Sale13 AS
 B_Sale13, B.Sale14 AS B_Sale14, B.Sale15 AS B_Sale15, B.Sale16 AS B_Sale16, B.LSale1 AS B_LSale1,
 B.OSale1 AS B_OSale1, B.WSale1 AS B_WSale1, B.ASale1 AS B_ASale1, B.LSale2 AS B_LSale2, B.OSale2 AS
 B_OSale2, B.WSale2 AS B_WSale2, B.ASale2 AS B_ASale2, B.Rased1 AS B_Rased1, B.Rased2 AS B_Rased2,
 B.SolRet AS B_SolRet, IfNull(Y.SolM, 1) AS SolM
 FROM Stock_A A LEFT JOIN Stock_B B ON B.B_UUID = A.UUID LEFT JOIN ACC_Y Y ON Y.Money = A.Money;
-- document lines with their header. Buying-side types (0, 2, 4, 10, 22, 38) move stock in,
-- selling-side types (1, 3, 5, 6, 7, 8, 20, 21, 39) out; returns (2, 3, 6, 8) count negative on
-- their side; orders (12, 13) move nothing. The second line of a card 20, 21 or 22 (TypeE 'X', the
-- other warehouse) counts the other way.
CREATE VIEW Stock_F_G AS
SELECT F.*, G.Num, G.Stock, G.SGroup, G.NumCode AS G_NumCode, G.Code AS G_Code, G.Name AS G_Name,
 G.Serial, G.BarCode, G.Note AS G_Note, G.Mensure, G.Color, G.Date1, G.Date2, G.Type, G.TypeE, G.VAT,
 G.Qty, G.UPrice, G.TVAT, G.SolRet AS G_SolRet, G.Gather,
 CASE WHEN F.CodeInv IN (0, 4, 10, 38) OR F.CodeInv = 22 AND G.TypeE IS NOT 'X'
 OR F.CodeInv IN (20, 21) AND G.TypeE = 'X' THEN G.Qty WHEN F.CodeInv = 2 THEN -G.Qty ELSE 0 END AS QtyIn,
 CASE WHEN F.CodeInv IN (1, 5, 7, 39) OR F.CodeInv IN (20, 21) AND G.TypeE IS NOT 'X'
 OR F.CodeInv = 22 AND G.TypeE = 'X' THEN G.Qty WHEN F.CodeInv IN (3, 6, 8) THEN -G.Qty ELSE 0 END AS QtyOut,
 CASE WHEN F.CodeInv IN (0, 4, 10, 38) OR F.CodeInv = 22 AND G.TypeE IS NOT 'X'
 OR F.CodeInv IN (20, 21) AND G.TypeE = 'X' THEN G.Qty WHEN F.CodeInv = 2 THEN -G.Qty ELSE 0 END AS SerialIn,
 CASE WHEN F.CodeInv IN (1, 5, 7, 39) OR F.CodeInv IN (20, 21) AND G.TypeE IS NOT 'X'
 OR F.CodeInv = 22 AND G.TypeE = 'X' THEN G.Qty WHEN F.CodeInv IN (3, 6, 8) THEN -G.Qty ELSE 0 END AS SerialOut,
 G.UPrice AS SUPrice, G.Discount AS SDiscount, G.TVAT AS SVAT, G.Total AS STotal,
 CASE WHEN F.Total = 0 THEN 0 ELSE F.SolOther * G.Total / F.Total END AS Others,
 G.Total - G.Discount + G.TVAT AS NetTotal, G.UPrice - G.SolRet - IfNull(G.Discount / NullIf(G.Qty, 0), 0) AS Profit
 FROM Stock_F F INNER JOIN Stock_G G ON G.G_UUID = F.UUID;
-- stock of an item per warehouse and line: Stock0/Stock2 keep each unit apart (users_check 11),
-- Stock1/Stock3 carry the quantity into the other units with the item's factors
CREATE VIEW Stock0 AS
SELECT A.UUID, A.Code, S.Stock, S.Date, S.CodeInv, S.Send, A.Type1, A.Type2, B.Mensure AS Type3,
 CASE WHEN S.Type = A.Type1 THEN S.QtyIn - S.QtyOut ELSE 0 END AS SNowQty1,
 CASE WHEN S.Type = A.Type2 THEN S.QtyIn - S.QtyOut ELSE 0 END AS SNowQty2,
 CASE WHEN S.Type = B.Mensure AND S.Type <> A.Type1 AND S.Type <> A.Type2 THEN S.QtyIn - S.QtyOut
 ELSE 0 END AS SNowQty3
 FROM Stock_F_G S INNER JOIN Stock_A A ON A.Code = S.G_Code LEFT JOIN Stock_B B ON B.B_UUID = A.UUID;
CREATE VIEW Stock1 AS
SELECT UUID, Code, Stock, Date, CodeInv, Send, Type1, Type2, Type3, NowQty1, NowQty1 * N1 AS NowQty2,
 NowQty1 * N1 * N2 AS NowQty3 FROM (
 SELECT S.*, IfNull(NullIf(A.NumType, 0), 1) AS N1, IfNull(NullIf(CAST(A.NoPecE AS float), 0), 1) AS N2,
 SNowQty1 + SNowQty2 / IfNull(NullIf(A.NumType, 0), 1)
 + SNowQty3 / IfNull(NullIf(A.NumType, 0), 1) / IfNull(NullIf(CAST(A.NoPecE AS float), 0), 1) AS NowQty1
 FROM Stock0 S INNER JOIN Stock_A A ON A.UUID = S.UUID);
CREATE VIEW Stock2 AS SELECT * FROM Stock0;
CREATE VIEW Stock3 AS SELECT * FROM Stock1;
-- voucher headers with their lines
CREATE VIEW ACC_D_E AS
SELECT D.*, E.E_UUID, E.Num, E.Money AS E_Money, E.RMoney AS E_RMoney, E.SolM AS E_SolM, E.NumCode,
 E.Code AS E_Code, E.Name, E.Maden AS E_Maden, E.Daen AS E_Daen, E.Note AS E_Note, E.SNumInv,
 E.NumInv AS E_NumInv, E.SNumDoc, E.NumDoc, E.Type, E.NCustomer, E.CCode, E.Customer, E.Date AS E_Date,
 IfNull(E.Maden, 0) + IfNull(E.Daen, 0) AS Amount
 FROM ACC_D D LEFT JOIN ACC_E E ON E.E_UUID = D.UUID;
-- amounts for arrangement's rebuild of balances, each with the currency of the entry (E_) and of
-- the account (Money, rate Y_SolM = D_SolM): Balance1 the voucher lines by account, Balance2 the
-- voucher headers by their account CodeD, Balance5 the voucher lines by client
CREATE VIEW Balance1 AS
SELECT D.UUID, E.Code AS SCode, A.Money, IfNull(Y.SolM, 1) AS Y_SolM, IfNull(Y.SolM, 1) AS D_SolM,
 E.Money AS E_Money, E.SolM AS E_SolM, E.Maden AS S_Maden, E.Daen AS S_Daen, D.Send
 FROM ACC_D D INNER JOIN ACC_E E ON E.E_UUID = D.UUID INNER JOIN ACC_A A ON A.Code = E.Code
 LEFT JOIN ACC_Y Y ON Y.Money = A.Money;
CREATE VIEW Balance2 AS
SELECT D.UUID, D.CodeD AS SCode, A.Money, IfNull(Y.SolM, 1) AS Y_SolM, IfNull(Y.SolM, 1) AS D_SolM,
 D.Money AS E_Money, D.SolM AS E_SolM, D.Maden AS S_Maden, D.Daen AS S_Daen, D.Send
 FROM ACC_D D INNER JOIN ACC_A A ON A.Code = D.CodeD LEFT JOIN ACC_Y Y ON Y.Money = A.Money;
CREATE VIEW Balance5 AS
SELECT D.UUID, E.CCode AS SCode, B.Money, IfNull(Y.SolM, 1) AS Y_SolM, IfNull(Y.SolM, 1) AS D_SolM,
 E.Money AS E_Money, E.SolM AS E_SolM, E.Maden AS S_Maden, E.Daen AS S_Daen, D.Send
 FROM ACC_D D INNER JOIN ACC_E E ON E.E_UUID = D.UUID INNER JOIN ACC_B B ON B.Code = E.CCode
 LEFT JOIN ACC_Y Y ON Y.Money = B.Money;
-- document lines by item for arrangement's rebuild of stock (type 10 is the opening quantity)
CREATE VIEW Balance7 AS
SELECT S.UUID, S.Num, S.Date, S.CodeInv, S.G_Code AS SCode, A.Type1, A.Type2, B.Mensure AS Type3,
 A.NumType AS NumType1, CAST(A.NoPecE AS float) AS NumType2, A.Money, IfNull(Y.SolM, 1) AS Y_SolM,
 IfNull(Y.SolM, 1) AS D_SolM, S.Money AS E_Money, S.SolM AS E_SolM, S.RMoney, S.Send, S.Type, S.TypeE,
 S.Gather, S.VAT, S.UPrice, IfNull((S.STotal - S.TVAT) / NullIf(S.Qty, 0), 0) AS CPrice,
 CASE WHEN S.CodeInv = 10 THEN S.Qty ELSE 0 END AS FQty,
 CASE WHEN S.CodeInv = 10 THEN 0 ELSE S.QtyIn END AS SQtyIn, S.QtyOut AS SQtyOut,
 CASE WHEN S.CodeInv = 10 THEN S.SerialIn ELSE 0 END AS FSerial,
 CASE WHEN S.CodeInv = 10 THEN 0 ELSE S.SerialIn END AS SSerialIn, S.SerialOut AS SSerialOut,
 CASE WHEN S.CodeInv = 10 THEN S.STotal ELSE 0 END AS SFQty,
 CASE WHEN S.CodeInv = 10 THEN 0 ELSE S.QtyIn * S.UPrice END AS SumIn, S.QtyOut * S.UPrice AS SumOut
 FROM Stock_F_G S INNER JOIN Stock_A A ON A.Code = S.G_Code LEFT JOIN Stock_B B ON B.B_UUID = A.UUID
 LEFT JOIN ACC_Y Y ON Y.Money = A.Money;

-- Document models: NumK, the document type (Amount; cash vouchers 42/43 are types 4/5 + 38), the
-- shortcut and name in Arabic (Num 101) and English (Num 102). NumK 2 is the sales invoice (mod2
-- reads its group from rows 112..119). The settings rows 103..231 start empty; the commission rows
-- 182/183 (invoices) and 220/221 (POS) hold "amount|limit".
CREATE TEMP TABLE M (K, A, SA, NA, SE, NE);
INSERT INTO M VALUES (1, 7, 'نب', 'فاتورة نقطة بيع', 'POS', 'POS Invoice'),
 (2, 1, 'فم', 'فاتورة مبيعات', 'SI', 'Sales Invoice'),
 (3, 3, 'رم', 'مرتجع مبيعات', 'RS', 'Returned Sales Invoice'),
 (4, 4, 'سا', 'سند إدخال', 'EN', 'Entry Note'),
 (5, 5, 'سخ', 'سند إخراج', 'DN', 'Delivery Note'),
 (6, 6, 'قر', 'قائمة مرتجعات', 'RL', 'Return List'),
 (7, 8, 'رن', 'مرتجع نقطة بيع', 'RP', 'Returned POS Invoice'),
 (8, 12, 'طم', 'طلبية مبيعات', 'SO', 'Sales Order'),
 (9, 13, 'طش', 'طلبية مشتريات', 'PO', 'Purchase Order'),
 (10, 20, 'من', 'مناقلة', 'TR', 'Transfer'),
 (11, 21, 'تح', 'تحميل', 'LD', 'Loading'),
 (12, 22, 'تف', 'تفريغ', 'UL', 'Unloading'),
 (13, 42, 'سق', 'سند قبض', 'RV', 'Receipt Voucher'),
 (14, 43, 'سد', 'سند دفع', 'PV', 'Payment Voucher');
INSERT INTO ACC_T (Number, T_UUID, NumK, Num, Note, NumDoc, Amount)
 SELECT 0, '0', K, 101, NA, SA, A FROM M UNION ALL SELECT 0, '0', K, 102, NE, SE, A FROM M;
INSERT INTO ACC_T (Number, T_UUID, NumK, Num, Note, NumDoc, Amount)
 WITH RECURSIVE n(i) AS (SELECT 103 UNION ALL SELECT i + 1 FROM n WHERE i < 231)
 SELECT 0, '0', K, i, CASE WHEN i IN (182, 183, 220, 221) THEN '0|0' ELSE '' END, '', A FROM M, n
 ORDER BY K, i;
DROP TABLE M;
-- price names 1..19 (mod2._get_price: 1-2 LSale, 3 OSale, 4 WSale, 5 ASale, 6-11 Sale, 12-17 Pur,
-- 18-19 PurF), product statuses, and the part (Note = name, NumDoc = code)
INSERT INTO ACC_T (Number, T_UUID, NumK, Num, Note, NumDoc, Amount) VALUES
 (0, '-3', 0, 1, 'آخر سعر', '', 0), (0, '-3', 0, 2, 'آخر سعر مبيع', '', 0),
 (0, '-3', 0, 3, 'سعر العرض', '', 0), (0, '-3', 0, 4, 'سعر الجملة', '', 0),
 (0, '-3', 0, 5, 'السعر الوسطي', '', 0), (0, '-4', 0, 1, 'Last Price', '', 0),
 (0, '-4', 0, 2, 'Last Sale Price', '', 0), (0, '-4', 0, 3, 'Offer Price', '', 0),
 (0, '-4', 0, 4, 'Wholesale Price', '', 0), (0, '-4', 0, 5, 'Average Price', '', 0),
 (0, '-3', 0, 18, 'سعر الشراء الأول', '', 0), (0, '-3', 0, 19, 'سعر التكلفة', '', 0),
 (0, '-4', 0, 18, 'First Purchase Price', '', 0), (0, '-4', 0, 19, 'Cost Price', '', 0),
 (0, '-5', 0, 1, 'متوفر', '', 0), (0, '-5', 0, 2, 'غير متوفر', '', 0), (0, '-5', 0, 3, 'متوقف', '', 0),
 (0, '-5', 0, 4, 'قيد الطلب', '', 0), (0, '-6', 0, 1, 'Available', '', 0),
 (0, '-6', 0, 2, 'Unavailable', '', 0), (0, '-6', 0, 3, 'Discontinued', '', 0),
 (0, '-6', 0, 4, 'On Order', '', 0), (0, '-110', 0, 1, 'الرئيسي', '1', 0);
INSERT INTO ACC_T (Number, T_UUID, NumK, Num, Note, NumDoc, Amount)
 WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 6)
 SELECT 0, '-3', 0, 5 + i, 'سعر المبيع ' || i, '', 0 FROM n
 UNION ALL SELECT 0, '-4', 0, 5 + i, 'Sale Price ' || i, '', 0 FROM n
 UNION ALL SELECT 0, '-3', 0, 11 + i, 'سعر الشراء ' || i, '', 0 FROM n
 UNION ALL SELECT 0, '-4', 0, 11 + i, 'Purchase Price ' || i, '', 0 FROM n;
-- the base currency and the main warehouse
INSERT INTO ACC_Y (Money, RMoney, PMoney, SolM, SolN, SolO, UserName, LastDate, UUID)
 VALUES ('USD', 'Cent', '$', 1, 1, 100, '', '', 'acc_y-base');
INSERT INTO Stock_V (Code, Name, Note, UserName, LastDate, UUID)
 VALUES ('1', 'Main Warehouse', '', '', '', 'stock_v-main');
