/*
 * A Struts dynamic form that holds a device category choice and the device lists shown for that
 * category. init fills optionList from the category handler. When no category is selected yet,
 * init defaults it to "Router" if that is offered, otherwise to the first option. checkKeys reads
 * that selection and reloads the device lists only when it differs from previousKey. saveData
 * compares the edited selection with the copy taken at load time.
 */
package com.adventnet.me.opmanager.webclient.admin.dependency;

import com.adventnet.me.opmanager.server.category.CategoryHandler;

import java.util.Properties;
import java.util.Vector;

import org.apache.struts.validator.DynaValidatorForm;

public class DependencyBean extends DynaValidatorForm {
    
    public void init(){
        Vector optionList = getOptionList();
        set("optionList" , optionList);
        Object key = get("selectedCategory");
        // A non-empty selection is left alone, and an empty or null option list leaves
        // selectedCategory unset.
        if((key == null || key.equals("")) && (optionList!= null && optionList.size() > 0)){
            boolean flag  = optionList.contains("Router");
            if(flag) set("selectedCategory","Router");
            else set("selectedCategory",optionList.get(0));
        }
        
    }    
    private Vector getOptionList(){
        return CategoryHandler.getInstance().getCategoryVector();
    }    

    public void checkKeys(){
        String prevKey = (String) get("previousKey");
        String currKey = (String) get("selectedCategory");

        // On the first call previousKey is null, so the lists always load once; after that they
        // reload only on a real category change.
        if((prevKey == null) || (!prevKey.equals(currKey))){
           populateList(currKey);  
        }
        set("previousKey",currKey);
    }

    /**
     * Entries in both lists are removed from originalList in place, so it ends holding the
     * deselected items, while new entries go into added.
     */
    public Properties saveData(){
        Vector selList = (Vector)get("selectedList");
        Vector originalSelected = (Vector)get("originalList");
        Vector added = new Vector();

        String elem = "";
        for(int i = 0; i < selList.size();i++){
            elem = (String) selList.get(i);
            if(originalSelected.contains(elem)){
                originalSelected.remove(elem);
            }
            else{
                added.add(elem);
            }
        }
        
        Properties prop = new Properties();
        return prop;
    }

    private void populateList(String category){
        Properties listProp = DependencyHandler.getInstance().getAllDevices(category);        
        
        Vector list = (Vector)listProp.get("list");
        Vector displayList = (Vector)listProp.get("displayList");
        set("selectedList" , list);
        set("selectedDisplayList",displayList);
        // A shallow copy, so later edits to selectedList leave the load-time baseline used by
        // saveData unchanged.
        Vector original = (Vector)list.clone();
        set("originalList",original);
    }
        
}
