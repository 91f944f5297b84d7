/*
 * A generic base service for one entity. It runs search, insert, update, find, remove, status
 * changes, reordering, import and export against a mapper whose methods it calls by name through
 * ReflectionUtils. Each public do* operation runs a before hook, then the mapper call, then an
 * after hook, and subclasses supply the mapper, beans and example objects through the abstract
 * factories. Configuration comes from MappingLoaderUtils.MAPPING under keys built from a prefix
 * and a bean name derived from the service class, and most of it is read once into fields. The
 * "related" configuration turns filters on display fields into filters on code fields, fills
 * results with display values from other tables, and writes link rows on save and import.
 */
package com.prirebex.biz.common.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.prirebex.MyBatisUtil;
import com.prirebex.api.common.Page;
import com.prirebex.api.common.SearchFilter;
import com.prirebex.api.common.SearchRule;
import com.prirebex.biz.common.utils.ExportExcelUtils;
import com.prirebex.biz.common.utils.MappingLoaderUtils;
import com.prirebex.biz.common.utils.ReflectionUtils;
import com.prirebex.biz.common.utils.ValidatorUtils;
import com.prirebex.pojo.BeanUtil;
import com.prirebex.pojo.StringUtil;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;

/**
 * @Description: 基础操作
 */
public abstract class BaseService<API, PAR, PO, PK, EX> {
	/**
	 * Each configuration map is read while the object is being constructed and may be null when no
	 * entry exists. fieldMap maps the logical keys "pk", "sort", "status", "pid", "createTime" and
	 * "updateTime" to property names of this entity.
	 */
	private final Map<String, String> fieldMap = MappingLoaderUtils.MAPPING.get(getMappingFieldName());
	private final Map<String, Map<String, Object>> importMap = (Map<String, Map<String, Object>>) (Map) MappingLoaderUtils.MAPPING.get(getMappingImportName());
	/**
	 * Maps a property name to the column title used on export, and, read in reverse, on import.
	 */
	private final Map<String, String> exportMap = MappingLoaderUtils.MAPPING.get(getMappingName());
	/**
	 * Maps a property name to the search operator that is forced onto any rule for that property.
	 */
	private final Map<String, String> searchTypemap = MappingLoaderUtils.MAPPING.get(getSearchTypeName());
	/**
	 * Outer key: a related-entity key, which must also be a key in the maps returned by
	 * getRelatedMapper, getRelatedBean and getRelatedExample. Inner key: a display property shared
	 * by this entity and the related one. Inner value: a map whose "field" entry names this
	 * entity's code property and whose "relatedField" entry names the matching property on the
	 * related entity.
	 */
	private final Map<String, Map<String, Map>> relatedMapMap = (Map<String, Map<String, Map>>) (Map) MappingLoaderUtils.MAPPING.get(getMappingRelatedName());
	/**
	 * Its methods are called only by name (countByExample, selectByExample, insertSelective and so
	 * on), so the returned object must declare them.
	 */
	public abstract Object getMapper();
	public abstract API createResultBean();
	public abstract PAR createParamBean();
	public abstract PO createPoBean();
	public abstract EX createExample();
	/**
	 * These three maps are keyed by the related-entity keys of relatedMapMap, and they are looked
	 * up together with them.
	 */
	public abstract Map getRelatedMapper();
	public abstract Map getRelatedBean();
	public abstract Map getRelatedExample();
	
	/**
	 * The caller must pass a non-null page, and its total is overwritten. filter may be null, as
	 * doExport passes. Paging is by offset: with pageNo 3 and pageSize 20, rows start at offset
	 * 40.
	 */
	public final List doSearch(SearchFilter filter, Page<?> page, String orderby){
		// beforeDoSearch may add rules to the filter and may replace orderby with the configured
		// sort field.
		orderby = this.beforeDoSearch(filter,page,orderby);
		EX example = createExample();
		MyBatisUtil.setAttributes(example,filter,this.createPoBean().getClass());
		if (StringUtils.isNotBlank(orderby)) {
			ReflectionUtils.invoke(example, "setOrderByClause", orderby);
		}
		// The count runs before limit is applied, so the page total covers every match. It is
		// narrowed to int for the Page.
		long count = (long) ReflectionUtils.invoke(getMapper(),"countByExample",example);
		page.setTotalRecord((int) count);
		// With no matches the empty list is returned directly, and afterDoSearch is not called.
		if (count < 1){
			return Lists.newArrayList();
		}
		int offset = (page.getPageNo() - 1) * page.getPageSize();
		ReflectionUtils.invoke(example,"limit",offset,page.getPageSize());
		List tmpres = (List) ReflectionUtils.invoke(getMapper(),"selectByExample",example);
		List<API> items = Lists.newArrayList();
		for (int i = 0; i < tmpres.size(); i++) {
			API temp = this.createResultBean();
			// Copies the properties whose names match from the persistence row into a fresh result
			// bean.
			BeanUtils.copyProperties(tmpres.get(i),temp);
			items.add(temp);
		}
		return this.afterDoSearch(items);
	}
	/**
	 * beforeDoInsert stamps the time fields and validates before anything is copied into the
	 * persistence bean.
	 */
	public final void doInsert(PAR projectBizParamBean) {
		this.beforeDoInsert(projectBizParamBean);
		PO bean = this.createPoBean();
		BeanUtils.copyProperties(projectBizParamBean,bean);
		ReflectionUtils.invoke(getMapper(),"insertSelective",bean);
		this.afterDoInsert(projectBizParamBean);
	}
	public final void doUpdate(PAR projectBizParamBean) {
		this.beforeDoUpdate(projectBizParamBean);
		PO bean = this.createPoBean();
		BeanUtils.copyProperties(projectBizParamBean,bean);
		// A selective update: the caller's bean must carry the primary key, because the mapper
		// method matches rows by it.
		ReflectionUtils.invoke(getMapper(),"updateByPrimaryKeySelective",bean);
		this.afterDoUpdate(projectBizParamBean);
	}
	public final void doRemove(PK id) {
		this.beforeDoRemove(id);
		ReflectionUtils.invoke(getMapper(),"deleteByPrimaryKey",id);
		this.afterDoRemove(id);
	}
	/**
	 * afterDoFind still runs when no row exists, and it then receives null.
	 */
	public final API doFind(PK id) {
		this.beforeDoFind(id);
		Object po = ReflectionUtils.invoke(getMapper(),"selectByPrimaryKey",id);
		API api = null;
		if (po != null) {
			api = this.createResultBean();
			BeanUtils.copyProperties(po,api);
		}
		this.afterDoFind(api);
		return api;
	}
	/**
	 * Each of these status operations only sets the configured status property and updates the
	 * row: forbid sets 0, check-pass and resume set 1, recycle sets 2 and delete sets -1. Unlike
	 * doRemove, doDelete keeps the row.
	 */
	public final void doForbid(PAR projectBizParamBean) {
		this.beforeDoForbid(projectBizParamBean);
		this.updateStatus(projectBizParamBean,0);
		this.afterDoForbid(projectBizParamBean);
	}
	public final void doCheckPass(PAR projectBizParamBean) {
		this.beforeDoCheckPass(projectBizParamBean);
		this.updateStatus(projectBizParamBean,1);
		this.afterDoCheckPass(projectBizParamBean);
	}
	public final void doResume(PAR projectBizParamBean) {
		this.beforeDoResume(projectBizParamBean);
		this.updateStatus(projectBizParamBean,1);
		this.afterDoResume(projectBizParamBean);
	}
	public final void doRecycle(PAR projectBizParamBean) {
		this.beforeDoRecycle(projectBizParamBean);
		this.updateStatus(projectBizParamBean,2);
		this.afterDoRecycle(projectBizParamBean);
	}
	public final void doDelete(PAR projectBizParamBean) {
		this.beforeDoDelete(projectBizParamBean);
		this.updateStatus(projectBizParamBean,-1);
		this.afterDoDelete(projectBizParamBean);
	}
	/**
	 * Moves one row within the scope that beforeDoSort builds, then renumbers every row in that
	 * scope from 1. Type 1 moves the row to first place, 2 moves it up one, 3 moves it to last
	 * place and 4 moves it down one. Any other type leaves the target at 1.
	 */
	public void doSort(Map<String, Object> map) {
		Map<String, Object> resultMap = this.beforeDoSort(map);
		EX example = (EX) resultMap.get("example");
		int type = Integer.valueOf(resultMap.get("type").toString());
		// Rows arrive ordered by the sort column, because beforeDoSort sets the order clause. So
		// position i holds the row ranked i+1.
		List dbList = (List) ReflectionUtils.invoke(getMapper(), "selectByExample", example);
		String sortName = fieldMap.get("sort");
		String setMethodName =  StringUtil.getBeanMethodName("set", sortName);
		int index = 1;
		for (int i = 0; i < dbList.size(); i++) {
			Object dbBean = dbList.get(i);
			Object pkdbValue = ReflectionUtils.invoke(dbBean, StringUtil.getBeanMethodName("get", resultMap.get("pkName").toString()));
			// Uses equals, so the request's pkValue must have the same type as the value the
			// getter returns; otherwise no row is treated as the moved one.
			if(!resultMap.get("pkValue").equals(pkdbValue)){
				continue;
			}
			switch (type){
				case 1:
					index = 1;
					break;
				case 2:
					// Example: rows A, B, C, D and moving C (i = 2) up: C gets 2. The second loop
					// then gives A 1, skips 2, and gives B 3 and D 4, which yields A, C, B, D.
					index = i;
					break;
				case 3:
					index = dbList.size();
					break;
				case 4:
					index = i + 2;
					break;
			}
			Object sortValue = ReflectionUtils.getFirstParamValue(dbBean, setMethodName, index);
			ReflectionUtils.invoke(dbBean, setMethodName, sortValue);
			ReflectionUtils.invoke(getMapper(), "updateByPrimaryKeySelective", dbBean);
			// Taking the moved row out of the list means the second loop renumbers only the
			// others. break follows because at most one row can match the key.
			dbList.remove(i);
			break;
		}
		int count = 1;
		for (int i = 0; i < dbList.size(); i++) {
			Object dbBean = dbList.get(i);
			// Skips the slot held by the moved row, so no two rows share a sort value.
			if(count == index){
				count ++;
			}
			Object sortValue = ReflectionUtils.getFirstParamValue(dbBean, setMethodName, count);
			ReflectionUtils.invoke(dbBean, setMethodName, sortValue);
			ReflectionUtils.invoke(getMapper(), "updateByPrimaryKeySelective", dbBean);
			count ++;
		}
	}
	
	/**
	 *@Description: 通用导出
	 */
	public final List<Map> doExport() {
		// Searches with no filter, the defaults of a new Page and no explicit order.
		// beforeDoSearch may still apply the configured sort field. The rows then become
		// title-keyed maps.
		List datas = this.doSearch(null,new Page(),"");
		return this.afterDoExport(datas);
	}



	/**
	 * @Description: 通用导入
	 */
	public final Map doImport(String excelData) {
		// Returns "dataList", the converted rows with a result column added to each row that was
		// processed, and "status", a list holding one Boolean for the whole run.
		Map<String, Object> resultMap = new HashMap<>();
		List<Boolean> statusList = new ArrayList<>();
		Map map = Maps.newHashMap();
		List<Map> importData = Lists.newArrayList();
		// Goes false when any row's afterDoImport returns 0 or less, but later rows are still
		// processed.
		Boolean status = true;
		try {
			importData = this.beforeDoImport(excelData);

			for(int i = 0; i < importData.size(); i++){
				map = importData.get(i);
				PAR po = this.createParamBean();
				// Each PAR property whose name is a key of the row is written through its setter,
				// after converting the value from its string form.
				BeanInfo beaninfo = Introspector.getBeanInfo(po.getClass());
				PropertyDescriptor[] pds = beaninfo.getPropertyDescriptors();

				for(int j = 0; j < pds.length; j++){
					PropertyDescriptor pd = pds[j];
					String key = pd.getName();
					if(map.containsKey(key)){
						Class clazz = pd.getPropertyType();
						Object param = null;
						String valstr = Objects.toString(map.get(key), null);
						if(clazz.equals(String.class)){
							param = valstr;
						}else if(clazz.equals(Date.class)){
							// Dates must match yyyy-MM-dd HH:mm:ss. A value that does not parse
							// throws, and the whole import stops in the catch below.
							param = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(valstr);
						}else{
							// Any other type is parsed as JSON text. For example, "12" becomes 12
							// for an Integer property.
							param = JSON.parseObject(valstr,clazz);
						}
						pd.getWriteMethod().invoke(po, param);
					}
				}
				int count = this.afterDoImport(map, po);
				if(count > 0){
					map.put("执行结果", "成功");
				}else{
					status = false;
					map.put("执行结果", "失败");
				}

			}
		} catch (Exception e) {
			// The first exception ends the run. Only the row being processed gets the failure
			// message, rows before it keep their results, and rows after it get no result column.
			map.put("执行结果", "失败 : " + e.getMessage());
			statusList.add(false);
			resultMap.put("dataList", importData);
			resultMap.put("status", statusList);
			return resultMap;
		}
		statusList.add(status);
		resultMap.put("dataList", importData);
		resultMap.put("status", statusList);
		return resultMap;
	}

	/**
	 * Expects a JSON array of objects keyed by column title, and maps each title back to a
	 * property through the export mapping. Columns with no mapping are dropped. Example: with
	 * mapping {userName: "User Name"}, the row {"User Name": "a", "Extra": 1} becomes {userName:
	 * "a"}. The linked map keeps column order.
	 */
	protected List<Map> beforeDoImport(String data){
		List<Map<String,Object>> dataList = (List<Map<String,Object>>) JSON.parse(data);
		List<Map> item = Lists.newArrayList();
		Map<String,String> mapping = this.getMapping();
		for(Map<String, Object> map : dataList){
			Map importData = Maps.newLinkedHashMap();
			for (Map.Entry<String, Object> entry : map.entrySet()) {
				String key = entry.getKey();
				if(mapping.containsValue(key)){
					//根据value去查找key
					String fieldName = ExportExcelUtils.findKeyForValue(mapping,key);
					importData.put(fieldName, entry.getValue());
				}
			}
			item.add(importData);
		}
		return item;
	}

	/**
	 * Upserts one imported row by primary key, then writes its link rows. It returns the Integer
	 * from the mapper call, and doImport treats a value above 0 as success.
	 */
	protected int afterDoImport(Map map, PAR projectBizParamBean){
		String pkName = fieldMap.get("pk");
		PO importPo = this.createPoBean();
		BeanUtils.copyProperties(projectBizParamBean, importPo);
		String pkMethodName =  StringUtil.getBeanMethodName("set", pkName);
		// 为0或空字符串 生成id
		String pkTmpValue = Objects.toString(map.get(pkName), null);
		if(StringUtils.isNotEmpty(pkTmpValue)){
			// A non-empty key from the row, 0 included, is set on the persistence bean before the
			// insert or update is chosen.
			Object pkValue = ReflectionUtils.getFirstParamValue(importPo, pkMethodName, map.get(pkName));
			ReflectionUtils.invoke(importPo, pkMethodName, pkValue);
		}
		PO judgeBean = this.createPoBean();
		Integer pkId = null;
		// The key is read through Double, so a spreadsheet value such as "12.0" counts as 12. A
		// missing key, an empty key or a key below 1 means insert. A non-numeric key throws, and
		// doImport catches it.
		if(!map.keySet().contains(pkName) || StringUtils.isEmpty(pkTmpValue) || Double.valueOf(pkTmpValue).intValue()<1){
			pkId = (Integer) ReflectionUtils.invoke(getMapper(), "insertSelective", importPo);
			this.afterDoRelate(map, projectBizParamBean);
			return pkId;
		}
		// A key that does not exist yet is inserted with that key. An existing one is updated.
		judgeBean = (PO) ReflectionUtils.invoke(getMapper(), "selectByPrimaryKey", Double.valueOf(pkTmpValue).intValue());
		if(judgeBean==null){
			pkId = (Integer) ReflectionUtils.invoke(getMapper(), "insertSelective", importPo);
			this.afterDoRelate(map, projectBizParamBean);
			return pkId;
		}
		pkId = (Integer) ReflectionUtils.invoke(getMapper(), "updateByPrimaryKeySelective", importPo);
		this.afterDoRelate(map, projectBizParamBean);
		return pkId;
	}

	/**
	 * Writes link rows for the display properties held by the param bean. With an empty map every
	 * configured display property is considered; otherwise only those whose key is in the map, as
	 * in an import row.
	 */
	private void afterDoRelate(Map map, PAR projectBizParamBean){
		if(relatedMapMap == null){
			return;
		}
		Map<String, Object> relatedMap = Maps.newHashMap();
		for (Map.Entry entry : relatedMapMap.entrySet()) {
			Map<String, Object> showMap = (Map)entry.getValue();
			for (Map.Entry showEntry : showMap.entrySet()) {
				Map fields = (Map) showEntry.getValue();
				String getRelatedName = StringUtil.getBeanMethodName("get", showEntry.getKey().toString());
				Object relatedValue = ReflectionUtils.invoke(projectBizParamBean, getRelatedName);
				String getRelatedCode = StringUtil.getBeanMethodName("get", fields.get("field").toString());
				Object relatedCodeValue = ReflectionUtils.invoke(projectBizParamBean, getRelatedCode);
				// Skips a relation when its display value or its code value is null.
				if(relatedValue == null || relatedCodeValue == null){
					continue;
				}
				// Key parts are entity_show_relatedField_field, and the value is showValue_code.
				// Both are split on "_" below, so names and values must not contain an underscore.
				String relatedKey = entry.getKey()+"_"+showEntry.getKey()+"_"+fields.get("relatedField")+"_"+fields.get("field");
				if(map.size() <= 0){
					relatedMap.put(relatedKey, relatedValue+"_"+relatedCodeValue);
					continue;
				}
				if(map.containsKey(showEntry.getKey().toString())){
					relatedMap.put(relatedKey, relatedValue+"_"+relatedCodeValue);
				}
			}
		}

		Map mapperMap = this.getRelatedMapper();
		Map beanMap = this.getRelatedBean();
		Map exampleMap = this.getRelatedExample();

		for (Map.Entry entry : relatedMap.entrySet()){
			String[] shows = entry.getKey().toString().split("_");
			String[] showsValue = entry.getValue().toString().split("_");
			// A display value may hold several comma-separated entries, and each entry gets its
			// own link row. Example: tagName "a,b" with code 7 checks and writes the pairs (a, 7)
			// and (b, 7).
			String[] showsMulValue = showsValue[0].split(",");
			Object mapper = mapperMap.get(shows[0]);
			Object example = exampleMap.get(shows[0]);
			// The same bean instance from getRelatedBean is reused for every entry, so properties
			// set by earlier writes remain on it.
			Object bean = beanMap.get(shows[0]);
			for(String showValue : showsMulValue){
				SearchFilter relatedFilter =new SearchFilter();
				relatedFilter.setGroupOp("AND");
				SearchRule rule =new SearchRule();
				rule.setField(shows[1]);
				rule.setOp("eq");
				rule.setData(showValue);
				SearchRule rule2 =new SearchRule();
				rule2.setField(shows[2]);
				rule2.setOp("eq");
				rule2.setData(showsValue[1]);
				List<SearchRule> ruleList = Lists.newArrayList();
				ruleList.add(rule);
				ruleList.add(rule2);
				SearchRule [] rules = ruleList.toArray(new SearchRule[]{});
				relatedFilter.setRules(rules);
				// Looks for an existing related row where the display property equals the entry
				// and relatedField equals the code.
				MyBatisUtil.setAttributes(example,relatedFilter,beanMap.get(shows[0]).getClass());
				List relatedBeanList = (List) ReflectionUtils.invoke(mapper, "selectByExample", example);

				String name = StringUtil.getBeanMethodName("set", shows[1]);
				Object valueName = ReflectionUtils.getFirstParamValue(bean, name, showValue);
				ReflectionUtils.invoke(bean, name, valueName);
				// The code is written to the related bean's property named by "field" (shows[3]).
				String code = StringUtil.getBeanMethodName("set", shows[3]);
				Object valueCode = ReflectionUtils.getFirstParamValue(bean, code, showsValue[1]);
				ReflectionUtils.invoke(bean, code, valueCode);
				// An existing match is updated by primary key; otherwise a new row is inserted.
				if(relatedBeanList != null && relatedBeanList.size() >0){
					ReflectionUtils.invoke(mapper, "updateByPrimaryKey", bean);
				}else{
					ReflectionUtils.invoke(mapper, "insertSelective", bean);
				}
			}

		}
	}

	/**
	 * JSON.toJSON is used only to list property names. Values are read through getters, so they
	 * keep their Java types, and only properties in the export mapping are kept, under their
	 * column titles. Each output map is a HashMap, so column order is not kept.
	 */
	protected List<Map> afterDoExport(List<PAR> datas){
		List<Map> exportList = Lists.newArrayList();
		Map exportData = null;
		for (int i = 0; i < datas.size(); i++) {
			PAR parBean = datas.get(i);
			Map<String,Object> map = (Map<String, Object>) JSON.toJSON(parBean);
			exportData = Maps.newHashMap();
			for (Map.Entry<String, Object> entry : map.entrySet()) {
				if(exportMap.containsKey(entry.getKey())){
					String methodName = StringUtil.getBeanMethodName("get", entry.getKey());
					Object value = ReflectionUtils.invoke(parBean,methodName);
					exportData.put(exportMap.get(entry.getKey()),value);
				}
			}
			exportList.add(exportData);
		}
		return exportList;
	}
	/**
	 * Returns the order clause to use, and may grow the filter's rules in place.
	 */
	protected String beforeDoSearch(SearchFilter filter, Page page, String orderby){
		Map<String, Map> paramMap = Maps.newHashMap();
		if(filter != null && searchTypemap != null){
			SearchRule [] rules = filter.getRules();
			for (int i = 0; i < rules.length; i++) {
				if (searchTypemap.keySet().contains(rules[i].getField())){
					rules[i].setOp(searchTypemap.get(rules[i].getField()));
				}
				Map rule = Maps.newHashMap();
				// Records each rule's configured operator (null when not configured) and data, so
				// that related display filters can be found below.
				rule.put("op",searchTypemap.get(rules[i].getField()));
				rule.put("data",rules[i].getData());
				paramMap.put(rules[i].getField(), rule);
			}
		}
		// A configured sort field always replaces the caller's orderby.
		if(StringUtils.isNotBlank(fieldMap.get("sort"))){
			orderby = fieldMap.get("sort");
		}

		if(relatedMapMap == null){
			return orderby;
		}
		Map<String, Object> relatedMap = Maps.newHashMap();
		for (Map.Entry entry : relatedMapMap.entrySet()) {
			Map<String, Object> showMap = (Map)entry.getValue();
			for (Map.Entry showEntry : showMap.entrySet()) {
				Map fields = (Map) showEntry.getValue();
				String relatedKey = entry.getKey()+"_"+showEntry.getKey()+"_"+fields.get("relatedField")+"_"+fields.get("field");
				// Only display properties that the filter actually names get translated. Key parts
				// are entity_show_relatedField_field_op.
				if(paramMap.containsKey(showEntry.getKey())){
					relatedKey += "_"+paramMap.get(showEntry.getKey()).get("op");
					relatedMap.put(relatedKey, paramMap.get(showEntry.getKey()).get("data"));
				}
			}
		}

		if(relatedMap.isEmpty()){
			return orderby;
		}

		// filter cannot be null here, because relatedMap is non-empty only when filter rules were
		// read above.
		SearchRule[] searchRules = filter.getRules();

		Map mapperMap = this.getRelatedMapper();
		Map beanMap = this.getRelatedBean();
		Map exampleMap = this.getRelatedExample();

		for (Map.Entry entry : relatedMap.entrySet()){
			String[] shows = entry.getKey().toString().split("_");
			Object mapper = mapperMap.get(shows[0]);
			Object example = exampleMap.get(shows[0]);
			SearchFilter relatedFilter =new SearchFilter();
			relatedFilter.setGroupOp("AND");
			SearchRule rule =new SearchRule();
			rule.setField(shows[1]);
			rule.setOp(shows[4]);
			rule.setData(entry.getValue().toString());
			List<SearchRule> ruleList = Lists.newArrayList();
			ruleList.add(rule);
			SearchRule [] rules = ruleList.toArray(new SearchRule[]{});
			relatedFilter.setRules(rules);
			MyBatisUtil.setAttributes(example,relatedFilter,beanMap.get(shows[0]).getClass());
			// Finds related rows that match the display filter, then joins their relatedField
			// values with commas.
			List relatedBeanList = (List) ReflectionUtils.invoke(mapper, "selectByExample", example);
			String param = "";
			for (int i = 0; i < relatedBeanList.size(); i++) {
				Object bean = relatedBeanList.get(i);
				String getMethodName = StringUtil.getBeanMethodName("get", shows[2]);
				Object value = ReflectionUtils.invoke(bean,getMethodName);
				param += value + ",";
			}
			param = StringUtils.removeEnd(param, ",");
			List<SearchRule> list = Lists.newArrayList(searchRules);
			SearchRule search = new SearchRule();
			// Adds a rule on this entity's code field, with its configured operator or else "eq".
			// Example: tagName like "ab" matching related rows whose itemId is 3 and 5 adds the
			// rule id eq "3,5". The original display rule stays in the filter.
			if(searchTypemap.get(shows[3]) == null){
				search.setOp("eq");
			}else{
				search.setOp(searchTypemap.get(shows[3]));
			}
			search.setField(shows[3]);
			search.setData(param);
			list.add(search);
			searchRules = list.toArray(new SearchRule[]{});
			filter.setRules(searchRules);
		}
		return orderby;
	}
	/**
	 * Fills display properties on each result bean from related rows. It is skipped when the
	 * related configuration or any related map is absent.
	 */
	protected List afterDoSearch(List result){
		Map mapperMap = this.getRelatedMapper();
		Map beanMap = this.getRelatedBean();
		Map exampleMap = this.getRelatedExample();

		if(relatedMapMap == null || mapperMap==null || beanMap==null || exampleMap == null){
			return result;
		}
		List resultList = Lists.newArrayList();
		Map<String, List> relatedFieldMap = Maps.newHashMap();
		for (Map.Entry entry : relatedMapMap.entrySet()) {
			Map<String, Object> relatedMap = (Map)entry.getValue();
			for (Map.Entry fieldEntry : relatedMap.entrySet()) {
				Map fieldEntryValue = (Map) fieldEntry.getValue();
				Set relatedSet = Sets.newHashSet();
				// 只取map文件中的field的值
				String apiFieldGetMethodName = StringUtil.getBeanMethodName("get", fieldEntryValue.get("field").toString());
				for (int j = 0; j < result.size(); j++){
					API api = (API) result.get(j);
					Object apiFieldValue = ReflectionUtils.invoke(api, apiFieldGetMethodName);
					// Collects the distinct code values of the page, one set per relation. A set
					// is empty only when result is empty.
					relatedSet.add(apiFieldValue);
				}
				// Key parts are entity_relatedField_field_show.
				String key = entry.getKey().toString()+"_"+fieldEntryValue.get("relatedField")+"_"
						+fieldEntryValue.get("field")+"_"+fieldEntry.getKey();
				relatedFieldMap.put(key, new ArrayList<>(relatedSet));
			}
		}

		if(relatedFieldMap.isEmpty()){
			return result;
		}
		Map<String, Object> relatedDatas = Maps.newHashMap();
		for (Map.Entry<String, List> entry : relatedFieldMap.entrySet()){
			if(entry.getValue().isEmpty()){
				return result;
			}
			String[] relateds = entry.getKey().split("_");
			Object mapper = mapperMap.get(relateds[0]);
			Object example = exampleMap.get(relateds[0]);
			String criteriaParam = StringUtil.getExampleInMethod(relateds[1]);
			Object criteria = ReflectionUtils.invoke(example,"createCriteria");
			// Restricts the related query to rows whose relatedField is among the collected
			// values.
			ReflectionUtils.invoke(criteria, criteriaParam, entry.getValue());
			List relatedBeanList = (List) ReflectionUtils.invoke(mapper, "selectByExample", example);
			String relatedGetMethodName = StringUtil.getBeanMethodName("get", relateds[1]);
			for (int i = 0; i < relatedBeanList.size(); i++){
				Object bean = relatedBeanList.get(i);
				Object value = ReflectionUtils.invoke(bean, relatedGetMethodName);
				// Each related row is stored under the relation key plus its relatedField value,
				// such as tag_itemId_id_tagName_7, so its parts split back out below.
				relatedDatas.put(entry.getKey()+"_"+value,bean);
			}
		}
		for(int i = 0; i < result.size(); i++){
			API api = (API) result.get(i);
			for (Map.Entry<String, Object> entry : relatedDatas.entrySet()){
				String[] relateds = entry.getKey().split("_");
				String getFieldMethodName = StringUtil.getBeanMethodName("get", relateds[2]);
				Object apiFieldValue = ReflectionUtils.invoke(api, getFieldMethodName);
				// Matches by string form. A result whose code value is 7 receives the show
				// property of the related row stored under key part 7. The cost grows with result
				// rows times related rows.
				if(relateds[4].equals(String.valueOf(apiFieldValue))){
					String showGetFieldMethodName = StringUtil.getBeanMethodName("get", relateds[3]);
					String showSetFieldMethodName = StringUtil.getBeanMethodName("set", relateds[3]);
					Object showRelatedValue = ReflectionUtils.invoke(entry.getValue(), showGetFieldMethodName);
					Object showValue = ReflectionUtils.getFirstParamValue(api, showSetFieldMethodName, showRelatedValue);
					ReflectionUtils.invoke(api, showSetFieldMethodName, showValue);
				}
			}
			resultList.add(api);
		}
		return resultList;
	}
	/**
	 * Both times are stamped before validation, so the validation rules see them.
	 */
	protected void beforeDoInsert(PAR projectBizParamBean){
		this.setTime(projectBizParamBean, "createTime");
		this.setTime(projectBizParamBean, "updateTime");
		this.beforeDoInsertUpdate(projectBizParamBean);
	}
	protected void afterDoInsert(PAR projectBizParamBean){
		this.afterDoInsertUpdate(projectBizParamBean);
	}
	protected void beforeDoUpdate(PAR projectBizParamBean){
		this.setTime(projectBizParamBean, "updateTime");
		this.beforeDoInsertUpdate(projectBizParamBean);
	}
	protected void afterDoUpdate(PAR projectBizParamBean){
		this.afterDoInsertUpdate(projectBizParamBean);
	}
	protected void beforeDoInsertUpdate(PAR projectBizParamBean){
		// The rules map (property to validator name and argument) and the messages map are read
		// from MAPPING on every call instead of being cached in fields.
		Map<String, Map<String, Object>> rulesMap = (Map<String, Map<String, Object>>) (Map) MappingLoaderUtils.MAPPING.get(getRulesName());
		Map<String, Map<String, String>> messagesMap = (Map<String, Map<String, String>>) (Map) MappingLoaderUtils.MAPPING.get(getMessagesName());
		if(rulesMap == null){
			return;
		}
		for (Map.Entry<String, Map<String, Object>> entry : rulesMap.entrySet()) {
			for(Map.Entry<String, Object> ruleEntry : entry.getValue().entrySet()){
				try {
					String validatorMethodName = ruleEntry.getKey();
					String getMethodName = "get"+StringUtil.getFirstUpperString(entry.getKey());
					Object value = ReflectionUtils.invoke(projectBizParamBean, getMethodName);
					ValidatorUtils.fieldValidator(validatorMethodName, ruleEntry.getValue(), value);
				}catch (Exception e){
					// Any exception from a check becomes a RuntimeException. The configured
					// message for that property and rule is used when it is not blank; otherwise
					// the property name is followed by the original message. Checked exceptions
					// are also printed.
					if(!(e instanceof RuntimeException)){
						e.printStackTrace();
					}
					if (messagesMap == null || messagesMap.get(entry.getKey()) == null){
						throw new RuntimeException(entry.getKey()+e.getMessage());
					}
					if (StringUtils.isNotBlank(messagesMap.get(entry.getKey()).get(ruleEntry.getKey()))) {
						throw new RuntimeException(messagesMap.get(entry.getKey()).get(ruleEntry.getKey()));
					}else{
						throw new RuntimeException(entry.getKey()+e.getMessage());
					}
				}
			}
		}
	}
	/**
	 * Passing an empty map makes afterDoRelate write links for every configured display property
	 * that has a value.
	 */
	protected void afterDoInsertUpdate(PAR projectBizParamBean){
		Map<String, Object> map = Maps.newHashMap();
		afterDoRelate(map, projectBizParamBean);
	}
	/**
	 * No-op hooks that subclasses override to add work around each operation.
	 */
	protected void beforeDoRemove(PK id){}
	protected void afterDoRemove(PK id){}
	protected void beforeDoFind(PK id){}
	protected void afterDoFind(API api){}
	protected void beforeDoForbid(PAR projectBizParamBean){}
	protected void afterDoForbid(PAR projectBizParamBean){}
	protected void beforeDoCheckPass(PAR projectBizParamBean){}
	protected void afterDoCheckPass(PAR projectBizParamBean){}
	protected void beforeDoResume(PAR projectBizParamBean){}
	protected void afterDoResume(PAR projectBizParamBean){}
	protected void beforeDoRecycle(PAR projectBizParamBean){}
	protected void afterDoRecycle(PAR projectBizParamBean){}
	protected void beforeDoDelete(PAR projectBizParamBean){}
	protected void afterDoDelete(PAR projectBizParamBean){}

	/**
	 * @Description: 预处理(排序)
	 */
	protected Map<String, Object> beforeDoSort(Map<String, Object> map) {
		if(StringUtils.isBlank(fieldMap.get("sort"))){
			throw new RuntimeException("无排序字段");
		}
		Map<String, Object> resultMap = new HashMap<>();
		Object pkValue = map.get("pkValue");
		Object pkName = fieldMap.get("pk");
		String params = (String) map.get("params");
		EX example = this.createExample();
		ReflectionUtils.invoke(example,"setOrderByClause",fieldMap.get("sort"));
		Object criteria = ReflectionUtils.invoke(example,"createCriteria");
		Object bean = ReflectionUtils.invoke(getMapper(), "selectByPrimaryKey", pkValue);
		if(bean == null){
			throw new RuntimeException("该条数据不存在");
		}
		resultMap.put("bean", bean);
		resultMap.put("type", map.get("type"));
		resultMap.put("pkValue", pkValue);
		resultMap.put("pkName", pkName);
		// When a parent property is configured, the scope is limited to rows that share the moved
		// row's parent value, so only siblings are renumbered.
		if(StringUtils.isNotBlank(fieldMap.get("pid"))) {
			String pidSqlName = StringUtil.getExampleSqlMethod(fieldMap.get("pid"));
			Object pidDbValue = ReflectionUtils.invoke(bean, StringUtil.getBeanMethodName("get", fieldMap.get("pid")));
			Object pidValue = ReflectionUtils.getFirstParamValue(criteria, pidSqlName, pidDbValue);
			ReflectionUtils.invoke(criteria, pidSqlName, pidValue);
		}
		Map<String,Object> paramMap = JSONObject.parseObject(params);
		// When parsing params yields null, only the parent criterion applies.
		if(paramMap != null){
			for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
				String methodName = StringUtil.getExampleSqlMethod(entry.getKey());//example方法名称
				Object paramValue = ReflectionUtils.getFirstParamValue(criteria, methodName, entry.getValue());
				ReflectionUtils.invoke(criteria, methodName, paramValue);
			}
		}
		resultMap.put("example", example);
		return resultMap;
	}
	/**
	 * @Description: 后处理(排序)
	 */
	protected void afterDoSort(Map<String, Object> map) {

	}
	/**
	 * These key builders run from field initializers during construction, so an override must not
	 * rely on subclass fields, which are still unset at that point.
	 */
	protected String getSearchTypeName(){
		return "searchType."+ BeanUtil.getBeanNameByService(this.getClass());
	}
	protected String getRulesName(){
		return "rules."+ BeanUtil.getBeanNameByService(this.getClass());
	}
	protected String getMessagesName(){
		return "messages."+ BeanUtil.getBeanNameByService(this.getClass());
	}
	protected String getMappingFieldName(){
		return "field."+ BeanUtil.getBeanNameByService(this.getClass());
	}
	protected String getMappingName(){
		return "export."+ BeanUtil.getBeanNameByService(this.getClass());
	}
	/**
	 * Reads the same export mapping as exportMap, fresh on each call. beforeDoImport reverses it
	 * to turn titles back into property names.
	 */
	protected Map<String, String> getMapping(){
		return MappingLoaderUtils.MAPPING.get(this.getMappingName());
	}
	protected String getMappingImportName(){
		return "import."+ BeanUtil.getBeanNameByService(this.getClass());
	}
	protected String getMappingRelatedName(){
		return "related."+ BeanUtil.getBeanNameByService(this.getClass());
	}
	/**
	 * Sets updateTime and the status on the caller's bean itself, then copies it into a fresh
	 * persistence bean for a selective update by primary key.
	 */
	private void updateStatus(PAR projectBizParamBean, Object status){
		this.setTime(projectBizParamBean, "updateTime");
		PO bean = this.createPoBean();
		String setStatusName =  StringUtil.getBeanMethodName("set", fieldMap.get("status"));
		Object statusValue = ReflectionUtils.getFirstParamValue(projectBizParamBean, setStatusName, status);
		ReflectionUtils.invoke(projectBizParamBean, setStatusName, statusValue);
		BeanUtils.copyProperties(projectBizParamBean,bean);
		ReflectionUtils.invoke(getMapper(), "updateByPrimaryKeySelective", bean);
	}
	/**
	 * Does nothing when the logical time name is not configured. Each call creates its own Date,
	 * so createTime and updateTime on an insert may differ slightly.
	 */
	private void setTime(Object bean, String timeName){
		if(StringUtils.isBlank(fieldMap.get(timeName))){
			return;
		}
		String setMethodName = StringUtil.getBeanMethodName("set", fieldMap.get(timeName));
		ReflectionUtils.invoke(bean, setMethodName, new Date());
	}
}
