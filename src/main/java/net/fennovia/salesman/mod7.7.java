package net.fennovia.salesman;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;

/**
 * Static helper that turns one POS invoice's payments into journal rows for the flex list.
 */
public class mod7 {
private static mod7 mostCurrent = new mod7();

    /**
     * Appends pairs of 14-field rows to _aflexitems and always returns "". Fields: 0 debit, 1
     * credit, 2 account code, 3 account name, 4-5 cost descriptions, 6 text, 7 voc1, 8 vocrate, 9
     * voc2, 10-11 customer descriptions, 12 "0", 13 "Invoice". Pairs are added in a fixed order:
     * cash, bank, fee, fee tax.
     */
    public static String _pos_to_flex5(BA ba, List _aflexitems, main._pos_recs _posrecs,byte _paytype, double _cashamount,
    					String _cashcst,String _cashcstname,String _cstdesc1,String _cstdesc2,String _bankcst,String _bankcstname,
    					String _voc1,double _vocrate,String _voc2,String _custdesc1,String _custdesc2,double _bankamount)throws Exception{
    		String _fitem[];
    		
    		// pay types: 7 = sales invoice, 8 = return invoice
    		Byte Bw[]=new Byte[2];
    		// The switches test the index into Bw, not the raw type, so 7 gives case 0 and 8 gives
    		// case 1. Any other pay type matches neither case, and its rows are still added with
    		// fields 0-6 empty.
    		Bw[0]=7;Bw[1]=8;
    		 
    		// The nonzero test also lets negative amounts through. A box account must come from
    		// the record (Code4) or from the user.
    		if(_cashamount!=0.0 && ((!_posrecs.Code4.equals("")) || (!mostCurrent._main._users_nposbox.equals("")))  ) {
    		  _fitem=new String[14];
    		Arrays.fill(_fitem, "");
    				
   			switch (BA.switchObjectToInt(_paytype,	Bw))   {
   			case 0://Sales Invoice
   			_fitem[0]=BA.NumberToString(_cashamount);
   			_fitem[1]="";
   			// A non-empty user box name overrides Code4. The name is what is checked, but the code
   			// is taken from _users_cposbox.
   			if(mostCurrent._main._users_nposbox.equals("")) {
   				_fitem[2]=_posrecs.Code4;
   				_fitem[3]=_posrecs.Name4;
    		
   			}else {
   				_fitem[2]=mostCurrent._main._users_cposbox;
   				_fitem[3]=mostCurrent._main._users_nposbox;
   				
   			}
   			_fitem[4]="";
   			_fitem[5]="";
   			// Only _xlang 0 selects the Arabic text; every other value gets English.
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة نقدية عن فاتورة نقاط بيع";
   			} else {
   				_fitem[6]="Cash Payment For POS Invoice";
   			}
    		  break;
   			case 1://Return Invoice
   			_fitem[0]=BA.NumberToString(_cashamount);
   			_fitem[1]="";
   			_fitem[2]=_cashcst;
   			_fitem[3]=_cashcstname;
   			_fitem[4]=_cstdesc1;
   			_fitem[5]=_cstdesc2;
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة نقدية عن فاتورة مردودات نقاط بيع";
   			} else {
   				_fitem[6]="Cash Payment For Returned POS Invoice";
   			}
   		 break;	
   			}
   			_fitem[7]=_voc1;
   			_fitem[8]=BA.NumberToString(_vocrate);
   			_fitem[9]=_voc2;
  // Customer descriptions go only on a row whose account is the cash customer; any other account
  // gets blanks.
  if(_fitem[2].equals(_cashcst) ) {
  			_fitem[10]=_custdesc1;
   			_fitem[11]=_custdesc2;
  		  } else {
  				_fitem[10]="";
   			_fitem[11]="";  			  
  		  }		
   			_fitem[12]=BA.NumberToString(0);
   			_fitem[13]="Invoice";
 
     		// A fresh array is allocated after each Add, because the list holds the array itself
     		// and reusing it would overwrite the row already added.
     		_aflexitems.Add(_fitem);
     		
     		_fitem=new String[14];
     		Arrays.fill(_fitem, "");
     		
   			// Second row of the pair, with the same amount on the opposite side, so the pair
   			// balances. Returns swap which account is debited.
   			switch (BA.switchObjectToInt(_paytype,	Bw))   {
   			case 0://Sales Invoice
   			_fitem[0]="";
   			_fitem[1]=BA.NumberToString(_cashamount);
   			_fitem[2]=_cashcst;
   			_fitem[3]=_cashcstname;
   			_fitem[4]=_cstdesc1;
   			_fitem[5]=_cstdesc2;
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة نقدية عن فاتورة نقاط بيع";
   			} else {
   				_fitem[6]="Cash Payment For POS Invoice";
   			}
    		  break;
   			case 1://Return Invoice
   			_fitem[0]="";
   			_fitem[1]=BA.NumberToString(_cashamount);
   			if(mostCurrent._main._users_nposbox.equals("")) {
   				_fitem[2]=_posrecs.Code4;
   				_fitem[3]=_posrecs.Name4;
    		
   			}else {
   				_fitem[2]=mostCurrent._main._users_cposbox;
   				_fitem[3]=mostCurrent._main._users_nposbox;
   				
   			}
   			_fitem[4]="";
   			_fitem[5]="";
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة نقدية عن فاتورة مردودات نقاط بيع";
   			} else {
   				_fitem[6]="Cash Payment For Returned POS Invoice";
   			}
   		 break;	
   			}
   			_fitem[7]=_voc1;
   			_fitem[8]=BA.NumberToString(_vocrate);
   			_fitem[9]=_voc2;
   			if(_fitem[2].equals(_cashcst) ) {
    			_fitem[10]=_custdesc1;
     			_fitem[11]=_custdesc2;
    		  } else {
    				_fitem[10]="";
     			_fitem[11]="";  			  
    		  }		
   			_fitem[12]=BA.NumberToString(0);
   			_fitem[13]="Invoice";
 
     		_aflexitems.Add(_fitem);
    		}
		
    		// Bank rows are written even with no Code5 or user bank, as long as _bankcst is given.
    		if(_bankamount!=0.0 && ((!_posrecs.Code5.equals("")) || (!_bankcst.equals("")) || (!mostCurrent._main._users_nposbank.equals("")))  ) {
    			_fitem=new String[14];
    			Arrays.fill(_fitem, "");
    			   
       switch (BA.switchObjectToInt(_paytype,	Bw))   {
   			case 0://Sales Invoice
   			_fitem[0]=BA.NumberToString(_bankamount);
   			_fitem[1]="";
   			// Bank account precedence: _bankcst, then the user bank (checked by name), then Code5.
   			// The same chain is repeated in every bank-side row below.
   			if(_bankcst.equals("")) {
   			if(mostCurrent._main._users_nposbank.equals("")) {
   				_fitem[2]=_posrecs.Code5;
   				_fitem[3]=_posrecs.Name5;
    		
   			}else {
   				_fitem[2]=mostCurrent._main._users_cposbank;
   				_fitem[3]=mostCurrent._main._users_nposbank;
   				
   			}
   			  } else {
				_fitem[2]=_bankcst;
   				_fitem[3]=_bankcstname;
    				
   				}
       			
   			_fitem[4]="";
   			_fitem[5]="";
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة بنك عن فاتورة نقاط بيع";
   			} else {
   				_fitem[6]="Bank Payment For POS Invoice";
   			}
    		  break;
   			case 1://Return Invoice
   			_fitem[0]=BA.NumberToString(_bankamount);;
   			_fitem[1]="";
   			
   				_fitem[2]=_cashcst;
   				_fitem[3]=_cashcstname;
   			
   			_fitem[4]=_cstdesc1;
   			_fitem[5]=_cstdesc2;
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة بنك عن فاتورة مردودات نقاط بيع";
   			} else {
   				_fitem[6]="Bank Payment For Returned POS Invoice";
   			}
   		 break;	
   			}
   			_fitem[7]=_voc1;
   			_fitem[8]=BA.NumberToString(_vocrate);
   			_fitem[9]=_voc2;
   			 if(_fitem[2].equals(_cashcst) ) {
   			_fitem[10]=_custdesc1;
   			_fitem[11]=_custdesc2;
   		  } else {
   				_fitem[10]="";
   			_fitem[11]="";  			  
   		  }		
   			_fitem[12]=BA.NumberToString(0);
   			_fitem[13]="Invoice";
 
     		_aflexitems.Add(_fitem);
     		
     		_fitem=new String[14];
     		Arrays.fill(_fitem, "");
     		
       switch (BA.switchObjectToInt(_paytype,	Bw))   {
   			case 0://Sales Invoice
   			_fitem[0]="";
   			_fitem[1]=BA.NumberToString(_bankamount);
   			_fitem[2]=_cashcst;
   			_fitem[3]=_cashcstname;
   			_fitem[4]=_cstdesc1;
   			_fitem[5]=_cstdesc2;
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة بنك عن فاتورة نقاط بيع";
   			} else {
   				_fitem[6]="Bank Payment For POS Invoice";
   			}
    		  break;
   			case 1://Return Invoice
   			_fitem[0]="";
   			_fitem[1]=BA.NumberToString(_bankamount);
   			if(_bankcst.equals("")) {
   			if(mostCurrent._main._users_nposbank.equals("")) {
   				_fitem[2]=_posrecs.Code5;
   				_fitem[3]=_posrecs.Name5;
    		
   			}else {
   				_fitem[2]=mostCurrent._main._users_cposbank;
   				_fitem[3]=mostCurrent._main._users_nposbank;
   				
   			}
   			  } else {
				_fitem[2]=_bankcst;
   				_fitem[3]=_bankcstname;
    				
   				}
   			_fitem[4]="";
   			_fitem[5]="";
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة بنك عن فاتورة مردودات نقاط بيع";
   			} else {
   				_fitem[6]="Bank Payment For Returned POS Invoice";
   			}
   		 break;	
   			}
   			_fitem[7]=_voc1;
   			_fitem[8]=BA.NumberToString(_vocrate);
   			_fitem[9]=_voc2;
   			if(_fitem[2].equals(_cashcst) ) {
    			_fitem[10]=_custdesc1;
     			_fitem[11]=_custdesc2;
    		  } else {
    				_fitem[10]="";
     			_fitem[11]="";  			  
    		  }		
   			_fitem[12]=BA.NumberToString(0);
   			_fitem[13]="Invoice";
 
     		_aflexitems.Add(_fitem);
       
      //commission
       double _calccom=0,_caltax=0;
      // Commission is charged only on the bank amount. Below LComm1 the Comm1 rate applies, and
      // above MComm2 the Comm2 rate applies. An amount from LComm1 to MComm2 inclusive gets 0,
      // which also skips the fee and tax rows. Example: Comm1 0.02, amount 50, LComm1 100, 2
      // digits gives 1.00.
      if(_bankamount<_posrecs.LComm1) _calccom=Common.Round2(_posrecs.Comm1*_bankamount,mostCurrent._main._users_digits);
			else if(_bankamount>_posrecs.MComm2) _calccom=Common.Round2(_posrecs.Comm2*_bankamount,mostCurrent._main._users_digits);
			// Tax is taken on the already rounded commission. Example: 1.00 × ComTax 0.15 gives
			// 0.15.
			_caltax=Common.Round2(_calccom*_posrecs.ComTax,mostCurrent._main._users_digits);
			
      // sales: fee account debited, bank credited; returns: the reverse
      if(!_posrecs.Code11.equals("")  && _calccom!=0 ) {
   	
		// Fee rows need a fee account (Code11) and a nonzero commission. On sales the fee account
		// is debited and the bank credited.
		_fitem=new String[14];
		Arrays.fill(_fitem, "");
		    
		 switch (BA.switchObjectToInt(_paytype,	Bw)){
			case 0://Sales Invoice
			_fitem[0]=BA.NumberToString(_calccom);
			_fitem[1]="";
			_fitem[2]=_posrecs.Code11;
			_fitem[3]=_posrecs.Name11;
			_fitem[4]="";
			_fitem[5]="";
			if(mostCurrent._main._xlang ==0) {
			_fitem[6]="رسوم نقاط بيع ودفع الكتروني";
			} else {
				_fitem[6]="POS And Electronic Payment Fees";
			}
		  break;
			case 1://Return Invoice
			_fitem[0]=BA.NumberToString(_calccom);
			_fitem[1]="";
			if(_bankcst.equals("")) {
			if(mostCurrent._main._users_nposbank.equals("")) {
				_fitem[2]=_posrecs.Code5;
				_fitem[3]=_posrecs.Name5;
 		
			}else {
				_fitem[2]=mostCurrent._main._users_cposbank;
				_fitem[3]=mostCurrent._main._users_nposbank;
				
			}
			  } else {
			_fitem[2]=_bankcst;
			_fitem[3]=_bankcstname;
 				
				}
			_fitem[4]="";
			_fitem[5]="";
			if(mostCurrent._main._xlang ==0) {
			_fitem[6]="رسوم نقاط بيع ودفع الكتروني";
			} else {
				_fitem[6]="POS And Electronic Payment Fees";
			}
		 break;	
			}
			_fitem[7]=_voc1;
			_fitem[8]=BA.NumberToString(_vocrate);
			_fitem[9]=_voc2;
			_fitem[10]="";
 			_fitem[11]="";  		
			_fitem[12]=BA.NumberToString(0);
			_fitem[13]="Invoice";

  		_aflexitems.Add(_fitem);
          
			_fitem=new String[14];
			Arrays.fill(_fitem, "");
		     	
		 switch (BA.switchObjectToInt(_paytype,	Bw))   {
			case 0://Sales Invoice
			_fitem[0]="";
			_fitem[1]=BA.NumberToString(_calccom);
			if(_bankcst.equals("")) {
			if(mostCurrent._main._users_nposbank.equals("")) {
				_fitem[2]=_posrecs.Code5;
				_fitem[3]=_posrecs.Name5;
 		
			}else {
				_fitem[2]=mostCurrent._main._users_cposbank;
				_fitem[3]=mostCurrent._main._users_nposbank;
				
			}
			  } else {
			_fitem[2]=_bankcst;
			_fitem[3]=_bankcstname;
 				
				}
			_fitem[4]="";
			_fitem[5]="";
			if(mostCurrent._main._xlang ==0) {
			_fitem[6]="رسوم نقاط بيع ودفع الكتروني";
			} else {
				_fitem[6]="POS And Electronic Payment Fees";
			}
		  break;
			case 1://Return Invoice
			_fitem[0]="";
			_fitem[1]=BA.NumberToString(_calccom);
			_fitem[2]=_posrecs.Code11;
			_fitem[3]=_posrecs.Name11;
			_fitem[4]="";
			_fitem[5]="";
			if(mostCurrent._main._xlang ==0) {
			_fitem[6]="رسوم نقاط بيع ودفع الكتروني";
			} else {
				_fitem[6]="POS And Electronic Payment Fees";
			}
		 break;	
			}
			_fitem[7]=_voc1;
			_fitem[8]=BA.NumberToString(_vocrate);
			_fitem[9]=_voc2;
			_fitem[10]="";
			_fitem[11]="";  			  
			_fitem[12]=BA.NumberToString(0);
			_fitem[13]="Invoice";

  		_aflexitems.Add(_fitem);

      }
      
      // Tax rows depend only on Code12 and the tax amount, so they can be written even when Code11
      // is empty and the fee rows were skipped.
      if(!_posrecs.Code12.equals("")  && _caltax!=0 ) {
    	   	
  		_fitem=new String[14];
  		Arrays.fill(_fitem, "");
  		    
  		 switch (BA.switchObjectToInt(_paytype,	Bw))   {
  			case 0://Sales Invoice
  			_fitem[0]=BA.NumberToString(_caltax);
  			_fitem[1]="";
  			_fitem[2]=_posrecs.Code12;
  			_fitem[3]=_posrecs.Name12;
  			_fitem[4]="";
  			_fitem[5]="";
  			if(mostCurrent._main._xlang ==0) {
  			_fitem[6]="ضريبة رسوم نقاط بيع ودفع الكتروني";
  			} else {
  				_fitem[6]="POS And Electronic Payment Fees Tax";
  			}
  		  break;
  			case 1://Return Invoice
  			_fitem[0]=BA.NumberToString(_caltax);
  			_fitem[1]="";
  			if(_bankcst.equals("")) {
  			if(mostCurrent._main._users_nposbank.equals("")) {
  				_fitem[2]=_posrecs.Code5;
  				_fitem[3]=_posrecs.Name5;
   		
  			}else {
  				_fitem[2]=mostCurrent._main._users_cposbank;
  				_fitem[3]=mostCurrent._main._users_nposbank;
  				
  			}
  			  } else {
  			_fitem[2]=_bankcst;
  			_fitem[3]=_bankcstname;
   				
  				}
  			_fitem[4]="";
  			_fitem[5]="";
  			if(mostCurrent._main._xlang ==0) {
  			_fitem[6]="ضريبة رسوم نقاط بيع ودفع الكتروني";
  			} else {
  				_fitem[6]="POS And Electronic Payment Fees Tax";
  			}
  		 break;	
  			}
  			_fitem[7]=_voc1;
  			_fitem[8]=BA.NumberToString(_vocrate);
  			_fitem[9]=_voc2;
  			_fitem[10]="";
   			_fitem[11]="";  		
  			_fitem[12]=BA.NumberToString(0);
  			_fitem[13]="Invoice";

    		_aflexitems.Add(_fitem);
            
  			_fitem=new String[14];
  			Arrays.fill(_fitem, "");
  		     	
  		 switch (BA.switchObjectToInt(_paytype,	Bw))   {
  			case 0://Sales Invoice
  			_fitem[0]="";
  			_fitem[1]=BA.NumberToString(_caltax);
  			if(_bankcst.equals("")) {
  			if(mostCurrent._main._users_nposbank.equals("")) {
  				_fitem[2]=_posrecs.Code5;
  				_fitem[3]=_posrecs.Name5;
   		
  			}else {
  				_fitem[2]=mostCurrent._main._users_cposbank;
  				_fitem[3]=mostCurrent._main._users_nposbank;
  				
  			}
  			  } else {
  			_fitem[2]=_bankcst;
  			_fitem[3]=_bankcstname;
   				
  				}
  			_fitem[4]="";
  			_fitem[5]="";
  			if(mostCurrent._main._xlang ==0) {
  			_fitem[6]="ضريبة رسوم نقاط بيع ودفع الكتروني";
  			} else {
  				_fitem[6]="POS And Electronic Payment Fees Tax";
  			}
  		  break;
  			case 1://Return Invoice
  			_fitem[0]="";
  			_fitem[1]=BA.NumberToString(_caltax);
  			_fitem[2]=_posrecs.Code12;
  			_fitem[3]=_posrecs.Name12;
  			_fitem[4]="";
  			_fitem[5]="";
  			if(mostCurrent._main._xlang ==0) {
  			_fitem[6]="ضريبة رسوم نقاط بيع ودفع الكتروني";
  			} else {
  				_fitem[6]="POS And Electronic Payment Fees Tax";
  			}
  		 break;	
  			}
  			_fitem[7]=_voc1;
  			_fitem[8]=BA.NumberToString(_vocrate);
  			_fitem[9]=_voc2;
  			_fitem[10]="";
  			_fitem[11]="";  			  
  			_fitem[12]=BA.NumberToString(0);
  			_fitem[13]="Invoice";

    		_aflexitems.Add(_fitem);

      }

   		}
    		
    	
    	// Always returns an empty string; the output is the rows added to _aflexitems.
    	return "";
}
}
