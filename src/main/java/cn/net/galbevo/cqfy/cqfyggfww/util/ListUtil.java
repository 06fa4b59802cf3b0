/*
 * Merges a batch of items into an existing list and caps the result at max when the combined size
 * would exceed it. FRONTDATA puts the new items first; any other direction appends them and evicts
 * the oldest items from the head. Both lists must be modifiable, since olddata is changed in place
 * and returned.
 */
package cn.net.galbevo.cqfy.cqfyggfww.util;

import java.util.List;

public class ListUtil {
	

	public static int FRONTDATA = 0;
	
	public static int LASTDATA  = 1;
	
	private int max = 30;
	
	/**
	 * 集合追加数据
	 * @param olddata	旧的数据
	 * @param newdata	新数据
	 * @param direction	往前追加或往后追加
	 * @return
	 */
	public <T>  List<T> replace(List<T> olddata,List<T> newdata,int direction,int max){
		// Stored on the instance because frontList and lastList read it; calling them directly
		// uses the last max passed, or 30 by default.
		this.max = max;
		
		
		/**
		 * 如果数据集合超出max条，则进行集合的添加
		 */
		if((olddata.size()+newdata.size())>max){
			if(direction==FRONTDATA){
				olddata = frontList(olddata,newdata);	
			}else
			{
				olddata = lastList(olddata,newdata);
			}
			
			
		}else{
			
			for(int i=0;i<newdata.size();i++){
				olddata.add(newdata.get(i));
			}
		}
		
		
		return olddata;
	}
	
	
	/**
	 * 往前追加数据
	 * @param olddata	旧的数据
	 * @param newdata	新数据
	 */
	public <T >List<T> frontList(List<T> olddata,List<T> newdata){
		
		for(int i=0;i<olddata.size();i++){
			
			newdata.add(olddata.get(i));
			
			// The check runs after each add, so when newdata already holds max or more items, one
			// old item is still appended. With 10 new and 25 old items and max 30, only the first
			// 20 old items are kept.
			if(newdata.size()>=max){
				break;
			}
		}
		
		// The caller's olddata list is refilled in place, so any other reference to it sees the
		// merged contents; newdata has also been extended.
		olddata.clear();
		
		olddata.addAll(newdata);
		
		return olddata;
		
	}
	
	
	/**
	 * 往后追加数据
	 * @param olddata	旧的数据
	 * @param newdata	新数据
	 */
	public <T  >List<T> lastList(List<T> olddata,List<T> newdata){
		

		for(int i=0;i<newdata.size();i++){

			
		// Example with max 30 and 25 old items: the first 5 new items fill the list to 30, and
		// each later item removes the head, leaving the last 20 old items followed by 10 new ones.
		if(olddata.size()>=max){
			
			olddata.remove(0);
			olddata.add(newdata.get(i));

		}else{
			
			olddata.add(newdata.get(i));
		}

		
		}	
		return olddata;
		
	}

}
