/*
 * Minimal mutable bean carrying three strings, ajbs, ahqc and fydm; unlike BmxtSaJbxx, its setters
 * store arguments exactly as given, without trimming.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

public class Dajyajxx {
	
    private String ajbs;

    private String ahqc;
    
    private String fydm;

	public String getAjbs() {
		return ajbs;
	}

	public void setAjbs(String ajbs) {
		this.ajbs = ajbs;
	}

	public String getAhqc() {
		return ahqc;
	}

	public void setAhqc(String ahqc) {
		this.ahqc = ahqc;
	}

	public String getFydm() {
		return fydm;
	}

	public void setFydm(String fydm) {
		this.fydm = fydm;
	}
}
